/*
 * Supplies UpdateSubscriptionUseCase from an UpdateSubscriptionInteractor. On each get call the
 * interactor comes from its provider, HomeModule.provideUpdateSubscriptionUseCase adapts it, and a
 * null result stops with an exception.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.UpdateSubscriptionInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideUpdateSubscriptionUseCaseFactory implements Factory<UpdateSubscriptionUseCase> {
  private final HomeModule module;

  private final Provider<UpdateSubscriptionInteractor> interactorProvider;

  /**
   * Stores both arguments without checking them; a null module or provider only fails later, when
   * get runs.
   */
  public HomeModule_ProvideUpdateSubscriptionUseCaseFactory(HomeModule module,
      Provider<UpdateSubscriptionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateSubscriptionUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static UpdateSubscriptionUseCase provideInstance(HomeModule module,
      Provider<UpdateSubscriptionInteractor> interactorProvider) {
    // The interactor is resolved first and the module called second, so an exception from the
    // provider leaves the module uncalled.
    return proxyProvideUpdateSubscriptionUseCase(module, interactorProvider.get());
  }

  public static HomeModule_ProvideUpdateSubscriptionUseCaseFactory create(HomeModule module,
      Provider<UpdateSubscriptionInteractor> interactorProvider) {
    return new HomeModule_ProvideUpdateSubscriptionUseCaseFactory(module, interactorProvider);
  }

  public static UpdateSubscriptionUseCase proxyProvideUpdateSubscriptionUseCase(HomeModule instance,
      UpdateSubscriptionInteractor interactor) {
    // Throws NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateSubscriptionUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
