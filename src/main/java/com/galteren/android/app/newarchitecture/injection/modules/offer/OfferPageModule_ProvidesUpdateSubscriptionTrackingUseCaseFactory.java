/*
 * Supplies UpdateSubscriptionTrackingUseCase by obtaining an UpdateSubscriptionTrackingInteractor
 * from the held provider and returning what
 * OfferPageModule.providesUpdateSubscriptionTrackingUseCase gives back for it. get() delegates to
 * the static provideInstance, which fetches the interactor and passes it through the null-checking
 * proxy, so both routes apply the same check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory implements Factory<UpdateSubscriptionTrackingUseCase> {
  /**
   * The module instance whose method performs the binding; it is kept for the factory's lifetime.
   */
  private final OfferPageModule module;

  /**
   * This provider is called once per get(), and this class keeps no instance, so sharing one
   * interactor depends on the provider's scoping.
   */
  private final Provider<UpdateSubscriptionTrackingInteractor> updateSubscriptionTrackingInteractorProvider;

  public OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory(OfferPageModule module,
      Provider<UpdateSubscriptionTrackingInteractor> updateSubscriptionTrackingInteractorProvider) {
    this.module = module;
    this.updateSubscriptionTrackingInteractorProvider = updateSubscriptionTrackingInteractorProvider;
  }

  @Override
  public UpdateSubscriptionTrackingUseCase get() {
    return provideInstance(module, updateSubscriptionTrackingInteractorProvider);
  }

  public static UpdateSubscriptionTrackingUseCase provideInstance(OfferPageModule module,
      Provider<UpdateSubscriptionTrackingInteractor> updateSubscriptionTrackingInteractorProvider) {
    return proxyProvidesUpdateSubscriptionTrackingUseCase(module, updateSubscriptionTrackingInteractorProvider.get());
  }

  public static OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory create(
      OfferPageModule module,
      Provider<UpdateSubscriptionTrackingInteractor> updateSubscriptionTrackingInteractorProvider) {
    // Equivalent to calling the constructor; neither argument is checked for null here.
    return new OfferPageModule_ProvidesUpdateSubscriptionTrackingUseCaseFactory(module, updateSubscriptionTrackingInteractorProvider);
  }

  public static UpdateSubscriptionTrackingUseCase proxyProvidesUpdateSubscriptionTrackingUseCase(
      OfferPageModule instance, UpdateSubscriptionTrackingInteractor updateSubscriptionTrackingInteractor) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUpdateSubscriptionTrackingUseCase(updateSubscriptionTrackingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
