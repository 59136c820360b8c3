/*
 * Produces HomeOldEventBusUseCase objects for the home injection graph. The HomeOldEventBus
 * dependency comes from a provider, HomeModule.providesHomeOldEventBusUseCase returns the use case
 * built from it, and the proxy method refuses a null result. get, provideInstance and the proxy
 * run in that order, with no cached state.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeOldEventBusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeOldEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeOldEventBusUseCaseFactory implements Factory<HomeOldEventBusUseCase> {
  private final HomeModule module;

  /**
   * Resolved only when get runs, never in the constructor, so building the factory does not create
   * a HomeOldEventBus.
   */
  private final Provider<HomeOldEventBus> homeOldEventBusProvider;

  public HomeModule_ProvidesHomeOldEventBusUseCaseFactory(HomeModule module,
      Provider<HomeOldEventBus> homeOldEventBusProvider) {
    this.module = module;
    this.homeOldEventBusProvider = homeOldEventBusProvider;
  }

  @Override
  public HomeOldEventBusUseCase get() {
    return provideInstance(module, homeOldEventBusProvider);
  }

  public static HomeOldEventBusUseCase provideInstance(HomeModule module,
      Provider<HomeOldEventBus> homeOldEventBusProvider) {
    return proxyProvidesHomeOldEventBusUseCase(module, homeOldEventBusProvider.get());
  }

  public static HomeModule_ProvidesHomeOldEventBusUseCaseFactory create(HomeModule module,
      Provider<HomeOldEventBus> homeOldEventBusProvider) {
    return new HomeModule_ProvidesHomeOldEventBusUseCaseFactory(module, homeOldEventBusProvider);
  }

  /**
   * Public and static so the same module call and null check can be reused with a HomeOldEventBus
   * that was already obtained.
   */
  public static HomeOldEventBusUseCase proxyProvidesHomeOldEventBusUseCase(HomeModule instance,
      HomeOldEventBus homeOldEventBus) {
    return Preconditions.checkNotNull(instance.providesHomeOldEventBusUseCase(homeOldEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
