/*
 * Creates RecognizerService instances by passing a Retrofit to
 * NetworkModule.provideRecognizerService. The factory keeps the module and a Provider<Retrofit>.
 * get() pulls a Retrofit from that provider and then calls the module through provideInstance and
 * the proxy method. A null service from the module is turned into a NullPointerException instead
 * of being returned.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.RecognizerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRecognizerServiceFactory implements Factory<RecognizerService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecognizerServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecognizerService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RecognizerService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideRecognizerService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRecognizerServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecognizerServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes an already resolved Retrofit, so callers that hold one can skip the provider; it is the
   * only place in this class that invokes the module method.
   */
  public static RecognizerService proxyProvideRecognizerService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRecognizerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
