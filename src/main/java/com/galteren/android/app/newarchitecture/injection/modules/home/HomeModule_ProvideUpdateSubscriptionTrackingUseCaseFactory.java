/*
 * Maps an UpdateSubscriptionTrackingInteractor onto the UpdateSubscriptionTrackingUseCase binding
 * by calling HomeModule.provideUpdateSubscriptionTrackingUseCase with the interactor from its
 * provider. The call chain is get, then provideInstance, then the proxy method, which also makes
 * sure the module never hands back null. No state changes after construction.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory implements Factory<UpdateSubscriptionTrackingUseCase> {
  private final HomeModule module;

  /**
   * Read lazily: the interactor is requested only when get or provideInstance runs, not when the
   * factory is built.
   */
  private final Provider<UpdateSubscriptionTrackingInteractor> interactorProvider;

  public HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory(HomeModule module,
      Provider<UpdateSubscriptionTrackingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateSubscriptionTrackingUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static UpdateSubscriptionTrackingUseCase provideInstance(HomeModule module,
      Provider<UpdateSubscriptionTrackingInteractor> interactorProvider) {
    return proxyProvideUpdateSubscriptionTrackingUseCase(module, interactorProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it resolves nothing.
   */
  public static HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory create(
      HomeModule module,
      Provider<UpdateSubscriptionTrackingInteractor> interactorProvider) {
    return new HomeModule_ProvideUpdateSubscriptionTrackingUseCaseFactory(module, interactorProvider);
  }

  public static UpdateSubscriptionTrackingUseCase proxyProvideUpdateSubscriptionTrackingUseCase(
      HomeModule instance, UpdateSubscriptionTrackingInteractor interactor) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdateSubscriptionTrackingUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
