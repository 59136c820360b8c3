/*
 * Supplies the TutorService binding, whose type comes from the data.source package rather than
 * data.source.remote. get resolves an OkHttpClient and a Gson and passes them to
 * NetworkModule.INSTANCE.provideTutorService. The result is null-checked.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.TutorService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideTutorServiceFactory implements Factory<TutorService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideTutorServiceFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TutorService get() {
    // Both Providers are asked on every call; this factory keeps no TutorService of its own.
    return provideTutorService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideTutorServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideTutorServiceFactory(httpClientProvider, gsonProvider);
  }

  public static TutorService provideTutorService(OkHttpClient httpClient, Gson gson) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideTutorService(httpClient, gson));
  }
}
