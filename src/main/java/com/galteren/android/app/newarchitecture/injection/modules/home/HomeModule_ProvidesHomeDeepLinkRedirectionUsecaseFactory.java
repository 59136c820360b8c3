/*
 * Hands out HomeDeepLinkRedirectionUseCase values by resolving a HomeDeepLinkRedirection through
 * its provider and passing it to HomeModule.providesHomeDeepLinkRedirectionUsecase. Calls flow
 * from get to provideInstance to proxyProvidesHomeDeepLinkRedirectionUsecase, and that last step
 * makes sure the module's result is not null. Because no result is kept, two get calls may give
 * different objects unless the provider or the module reuses one.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeDeepLinkRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeDeepLinkRedirection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory
    implements Factory<HomeDeepLinkRedirectionUseCase> {
  private final HomeModule module;

  /**
   * Queried anew on every get; whatever it returns on that call is what the module receives.
   */
  private final Provider<HomeDeepLinkRedirection> homeDeepLinkRedirectionProvider;

  public HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory(HomeModule module,
      Provider<HomeDeepLinkRedirection> homeDeepLinkRedirectionProvider) {
    this.module = module;
    this.homeDeepLinkRedirectionProvider = homeDeepLinkRedirectionProvider;
  }

  @Override
  public HomeDeepLinkRedirectionUseCase get() {
    return provideInstance(module, homeDeepLinkRedirectionProvider);
  }

  public static HomeDeepLinkRedirectionUseCase provideInstance(HomeModule module,
      Provider<HomeDeepLinkRedirection> homeDeepLinkRedirectionProvider) {
    return proxyProvidesHomeDeepLinkRedirectionUsecase(module, homeDeepLinkRedirectionProvider.get());
  }

  public static HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory create(
      HomeModule module, Provider<HomeDeepLinkRedirection> homeDeepLinkRedirectionProvider) {
    return new HomeModule_ProvidesHomeDeepLinkRedirectionUsecaseFactory(module, homeDeepLinkRedirectionProvider);
  }

  public static HomeDeepLinkRedirectionUseCase proxyProvidesHomeDeepLinkRedirectionUsecase(
      HomeModule instance, HomeDeepLinkRedirection homeDeepLinkRedirection) {
    // The module method is called on the instance passed in, so a null module fails here before
    // the null check is reached.
    return Preconditions.checkNotNull(instance.providesHomeDeepLinkRedirectionUsecase(homeDeepLinkRedirection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
