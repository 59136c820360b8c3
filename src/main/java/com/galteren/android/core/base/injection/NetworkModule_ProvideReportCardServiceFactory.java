/*
 * Provides ReportCardService objects built by NetworkModule.provideReportCardService from a
 * Retrofit. The Retrofit comes from retrofitProvider, which is asked again on each get() before
 * the module is called, and no service instance is kept between calls. The proxy method wraps the
 * module call so that a null service fails with a NullPointerException.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportCardServiceFactory implements Factory<ReportCardService> {
  private final NetworkModule module;

  /**
   * Resolved lazily, since nothing is taken from this provider until get() or provideInstance
   * runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReportCardServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportCardService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReportCardService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideReportCardService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportCardServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportCardServiceFactory(module, retrofitProvider);
  }

  public static ReportCardService proxyProvideReportCardService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideReportCardService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
