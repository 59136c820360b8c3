/*
 * Builds a HomeBottomBarChangeUseCase for injection: get delegates to provideInstance, which
 * resolves a HomeBottomBarChange from its provider and hands it to
 * HomeModule.providesHomeBottomBarChangeUseCase through the proxy method. The module's result is
 * checked for null before it is returned. No instance is stored, so any reuse depends on the
 * provider and the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarChangeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeBottomBarChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory implements Factory<HomeBottomBarChangeUseCase> {
  private final HomeModule module;

  /**
   * Source of the HomeBottomBarChange argument; it is read once per get call.
   */
  private final Provider<HomeBottomBarChange> homeBottomBarChangeProvider;

  public HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory(HomeModule module,
      Provider<HomeBottomBarChange> homeBottomBarChangeProvider) {
    this.module = module;
    this.homeBottomBarChangeProvider = homeBottomBarChangeProvider;
  }

  @Override
  public HomeBottomBarChangeUseCase get() {
    return provideInstance(module, homeBottomBarChangeProvider);
  }

  public static HomeBottomBarChangeUseCase provideInstance(HomeModule module,
      Provider<HomeBottomBarChange> homeBottomBarChangeProvider) {
    return proxyProvidesHomeBottomBarChangeUseCase(module, homeBottomBarChangeProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory create(HomeModule module,
      Provider<HomeBottomBarChange> homeBottomBarChangeProvider) {
    return new HomeModule_ProvidesHomeBottomBarChangeUseCaseFactory(module, homeBottomBarChangeProvider);
  }

  /**
   * Can be called directly when a HomeBottomBarChange is already at hand, which skips the
   * provider; it still throws NullPointerException if the module returns null.
   */
  public static HomeBottomBarChangeUseCase proxyProvidesHomeBottomBarChangeUseCase(HomeModule instance,
      HomeBottomBarChange homeBottomBarChange) {
    return Preconditions.checkNotNull(instance.providesHomeBottomBarChangeUseCase(homeBottomBarChange), "Cannot return null from a non-@Nullable @Provides method");
  }
}
