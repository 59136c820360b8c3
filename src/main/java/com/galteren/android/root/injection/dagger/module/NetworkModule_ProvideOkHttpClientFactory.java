/*
 * Builds the OkHttpClient binding from an Android Context and a RequestAuthProvider. get resolves
 * both from their Providers and passes them to NetworkModule.INSTANCE.provideOkHttpClient, and the
 * client is null-checked before it is returned. The service factories in this package take an
 * OkHttpClient Provider as input.
 */
package com.galteren.android.root.injection.dagger.module;

import android.content.Context;

import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestAuthProvider> requestAuthProvider;

  /**
   * Only the Providers are kept; the Context is not resolved at construction time.
   */
  private NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<RequestAuthProvider> requestAuthProvider) {
    this.contextProvider = contextProvider;
    this.requestAuthProvider = requestAuthProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached: each get runs the module method again, so a single shared client
    // depends on this factory sitting behind a scoped provider.
    return provideOkHttpClient(contextProvider.get(), requestAuthProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<RequestAuthProvider> requestAuthProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, requestAuthProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context,
      RequestAuthProvider requestAuthProvider) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideOkHttpClient(context, requestAuthProvider));
  }
}
