/*
 * Supplies the BridgeService binding. get resolves an OkHttpClient and a Gson from their Providers
 * and passes both to NetworkModule.INSTANCE.provideBridgeService, and the result is checked for
 * null before it is returned.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBridgeServiceFactory implements Factory<BridgeService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the two Providers; neither the client nor the Gson instance is created until get
   * runs.
   */
  private NetworkModule_ProvideBridgeServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BridgeService get() {
    // The client is resolved before the Gson instance, both on every call, so whether they are
    // reused depends on how their Providers are scoped.
    return provideBridgeService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideBridgeServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideBridgeServiceFactory(httpClientProvider, gsonProvider);
  }

  public static BridgeService provideBridgeService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideBridgeService(httpClient, gson));
  }
}
