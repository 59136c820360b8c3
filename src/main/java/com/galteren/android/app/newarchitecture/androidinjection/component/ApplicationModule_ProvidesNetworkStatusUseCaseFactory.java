/*
 * Supplies a NetworkStatusUseCase by giving a NetworkStatus from its provider to
 * ApplicationModule.providesNetworkStatusUseCase. The factory is built once through create() or
 * the constructor, and each get() repeats the resolve, the module call and the null check without
 * caching.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNetworkStatusUseCaseFactory implements Factory<NetworkStatusUseCase> {
  private final ApplicationModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  public ApplicationModule_ProvidesNetworkStatusUseCaseFactory(ApplicationModule module,
      Provider<NetworkStatus> networkStatusProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public NetworkStatusUseCase get() {
    return provideInstance(module, networkStatusProvider);
  }

  /**
   * Call order: get() passes the stored module and provider here, networkStatusProvider.get()
   * yields a NetworkStatus, and proxyProvidesNetworkStatusUseCase hands it to the module and
   * checks the result for null.
   */
  public static NetworkStatusUseCase provideInstance(ApplicationModule module,
      Provider<NetworkStatus> networkStatusProvider) {
    return proxyProvidesNetworkStatusUseCase(module, networkStatusProvider.get());
  }

  public static ApplicationModule_ProvidesNetworkStatusUseCaseFactory create(
      ApplicationModule module, Provider<NetworkStatus> networkStatusProvider) {
    return new ApplicationModule_ProvidesNetworkStatusUseCaseFactory(module, networkStatusProvider);
  }

  public static NetworkStatusUseCase proxyProvidesNetworkStatusUseCase(ApplicationModule instance,
      NetworkStatus networkStatus) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNetworkStatusUseCase(networkStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
