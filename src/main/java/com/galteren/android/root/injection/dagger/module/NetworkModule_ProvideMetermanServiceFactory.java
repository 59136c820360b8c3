/*
 * Supplies the MetermanService binding by resolving an OkHttpClient and a Gson on each get and
 * passing them to provideMetermanService. The returned service is null-checked before it reaches
 * the caller.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.MetermanService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMetermanServiceFactory implements Factory<MetermanService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideMetermanServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MetermanService get() {
    // Both Providers are resolved on every call, client first, so no service instance is kept by
    // this factory.
    return provideMetermanService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideMetermanServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideMetermanServiceFactory(httpClientProvider, gsonProvider);
  }

  public static MetermanService provideMetermanService(OkHttpClient httpClient, Gson gson) {
    // Unlike the other service factories here, which go through NetworkModule.INSTANCE, this one
    // calls provideMetermanService on the NetworkModule class itself, so that method must be
    // callable statically.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideMetermanService(httpClient, gson));
  }
}
