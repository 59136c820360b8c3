/*
 * Supplies TutorService for injection by calling NetworkModule.provideTutorService with a
 * Retrofit. get() resolves a Retrofit from the stored provider and passes it with the module
 * through provideInstance to the proxy. The proxy throws a NullPointerException if the module
 * returns null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.service.TutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTutorServiceFactory implements Factory<TutorService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTutorServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TutorService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTutorService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTutorServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // create only stores its arguments, and neither the module nor the provider is touched until
    // get() is called, so a null provider or a failing Retrofit setup only shows up at get().
    return new NetworkModule_ProvideTutorServiceFactory(module, retrofitProvider);
  }

  public static TutorService proxyProvideTutorService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTutorService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
