/*
 * Supplies the ContentService binding. get resolves an OkHttpClient and a Gson from the stored
 * Providers and passes them to NetworkModule.INSTANCE.provideContentService. The static
 * provideContentService null-checks the result, so callers that already hold both objects get the
 * same behaviour without a Provider.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.ContentService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideContentServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentService get() {
    // No ContentService is cached here; each call asks the module to build or return one again.
    return provideContentService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideContentServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideContentServiceFactory(httpClientProvider, gsonProvider);
  }

  public static ContentService provideContentService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideContentService(httpClient, gson));
  }
}
