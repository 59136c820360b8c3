/*
 * Supplies HomeBottomBarUseCase instances: each get resolves a HomeBottomBar from the provider,
 * passes it to HomeModule.providesHomeBottomBarUseCase and returns the non-null result. The
 * factory holds only the module and provider it was constructed with and shares no other state.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeBottomBarUseCaseFactory implements Factory<HomeBottomBarUseCase> {
  private final HomeModule module;

  private final Provider<HomeBottomBar> homeBottomBarProvider;

  public HomeModule_ProvidesHomeBottomBarUseCaseFactory(HomeModule module,
      Provider<HomeBottomBar> homeBottomBarProvider) {
    this.module = module;
    this.homeBottomBarProvider = homeBottomBarProvider;
  }

  @Override
  public HomeBottomBarUseCase get() {
    // Delegating to the static provideInstance lets callers that have no factory object run the
    // same steps.
    return provideInstance(module, homeBottomBarProvider);
  }

  public static HomeBottomBarUseCase provideInstance(HomeModule module,
      Provider<HomeBottomBar> homeBottomBarProvider) {
    return proxyProvidesHomeBottomBarUseCase(module, homeBottomBarProvider.get());
  }

  public static HomeModule_ProvidesHomeBottomBarUseCaseFactory create(HomeModule module,
      Provider<HomeBottomBar> homeBottomBarProvider) {
    return new HomeModule_ProvidesHomeBottomBarUseCaseFactory(module, homeBottomBarProvider);
  }

  public static HomeBottomBarUseCase proxyProvidesHomeBottomBarUseCase(HomeModule instance,
      HomeBottomBar homeBottomBar) {
    // A null return from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHomeBottomBarUseCase(homeBottomBar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
