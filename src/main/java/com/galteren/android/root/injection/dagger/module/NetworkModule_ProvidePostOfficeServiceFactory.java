/*
 * Supplies the PostOfficeService binding. get resolves an OkHttpClient and a Gson from their
 * Providers and forwards them to NetworkModule.INSTANCE.providePostOfficeService. The result is
 * checked for null before it is returned.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.PostOfficeService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePostOfficeServiceFactory implements Factory<PostOfficeService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private constructor; create is the only way to obtain the factory, and it resolves nothing up
   * front.
   */
  private NetworkModule_ProvidePostOfficeServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostOfficeService get() {
    // Dependencies are looked up on every call, so two get calls may yield different service
    // objects.
    return providePostOfficeService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvidePostOfficeServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvidePostOfficeServiceFactory(httpClientProvider, gsonProvider);
  }

  public static PostOfficeService providePostOfficeService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.providePostOfficeService(httpClient, gson));
  }
}
