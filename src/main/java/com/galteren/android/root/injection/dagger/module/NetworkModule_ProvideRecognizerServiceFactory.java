/*
 * Supplies the RecognizerService binding. On each get an OkHttpClient and a Gson are resolved from
 * their Providers and passed to NetworkModule.INSTANCE.provideRecognizerService. The static method
 * null-checks the result, so it can also be used directly by code that already holds both objects.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRecognizerServiceFactory implements Factory<RecognizerService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideRecognizerServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecognizerService get() {
    // The client is resolved first, then the Gson instance; nothing is stored between calls.
    return provideRecognizerService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRecognizerServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRecognizerServiceFactory(httpClientProvider, gsonProvider);
  }

  public static RecognizerService provideRecognizerService(OkHttpClient httpClient, Gson gson) {
    // A null from the module causes a NullPointerException here rather than at the place the
    // service is injected.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideRecognizerService(httpClient, gson));
  }
}
