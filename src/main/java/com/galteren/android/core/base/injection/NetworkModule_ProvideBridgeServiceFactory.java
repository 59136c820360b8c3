/*
 * Supplies BridgeService for injection from NetworkModule.provideBridgeService, using a Retrofit
 * obtained from an injected provider. Each get() first asks retrofitProvider for a Retrofit, then
 * hands it with the module to the proxy method. The proxy calls the module and throws a
 * NullPointerException if the service comes back null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBridgeServiceFactory implements Factory<BridgeService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBridgeServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BridgeService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BridgeService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call, and whether it is the same object each time depends
    // on how that provider is bound.
    return proxyProvideBridgeService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBridgeServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBridgeServiceFactory(module, retrofitProvider);
  }

  public static BridgeService proxyProvideBridgeService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBridgeService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
