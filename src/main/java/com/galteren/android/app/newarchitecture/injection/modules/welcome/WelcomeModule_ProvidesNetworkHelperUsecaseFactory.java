/*
 * Dagger factory producing NetworkHelperUseCase. get() takes a NetworkHelper from
 * networkHelperProvider, passes it through WelcomeModule.providesNetworkHelperUsecase, and returns
 * it after checking it is not null. The fields are set once in the constructor and read on every
 * get(). The static methods allow the same production directly from a module and a provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvidesNetworkHelperUsecaseFactory implements Factory<NetworkHelperUseCase> {
  private final WelcomeModule module;

  private final Provider<NetworkHelper> networkHelperProvider;

  public WelcomeModule_ProvidesNetworkHelperUsecaseFactory(WelcomeModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public NetworkHelperUseCase get() {
    return provideInstance(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase provideInstance(WelcomeModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    // The provider is consulted on every call, so whether callers share one NetworkHelper is
    // decided by that provider.
    return proxyProvidesNetworkHelperUsecase(module, networkHelperProvider.get());
  }

  public static WelcomeModule_ProvidesNetworkHelperUsecaseFactory create(WelcomeModule module,
      Provider<NetworkHelper> networkHelperProvider) {
    return new WelcomeModule_ProvidesNetworkHelperUsecaseFactory(module, networkHelperProvider);
  }

  public static NetworkHelperUseCase proxyProvidesNetworkHelperUsecase(WelcomeModule instance,
      NetworkHelper networkHelper) {
    // Throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(
        instance.providesNetworkHelperUsecase(networkHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
