/*
 * Supplies the ReportCardService binding. get resolves an OkHttpClient and a Gson from the stored
 * Providers and hands them to NetworkModule.INSTANCE.provideReportCardService. The returned
 * service passes a null check first.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.ReportCardService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideReportCardServiceFactory implements Factory<ReportCardService> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the Providers unresolved; creating the factory causes no network setup.
   */
  private NetworkModule_ProvideReportCardServiceFactory(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportCardService get() {
    // Each call resolves both dependencies again, so instance reuse depends on how the Providers
    // are scoped.
    return provideReportCardService(httpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideReportCardServiceFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideReportCardServiceFactory(httpClientProvider, gsonProvider);
  }

  public static ReportCardService provideReportCardService(OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideReportCardService(httpClient, gson));
  }
}
