/*
 * Exposes a RequestAuthProvider under the AuthProvider type. get resolves the RequestAuthProvider
 * and passes it to NetworkModule.INSTANCE.provideAuthProvider, and the result is null-checked
 * before it is returned.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAuthProviderFactory implements Factory<AuthProvider> {
  /**
   * Holds the Provider rather than an instance, so the RequestAuthProvider is looked up afresh
   * inside every get call.
   */
  private final Provider<RequestAuthProvider> requestAuthProvider;

  private NetworkModule_ProvideAuthProviderFactory(Provider<RequestAuthProvider> requestAuthProvider) {
    this.requestAuthProvider = requestAuthProvider;
  }

  @Override
  public AuthProvider get() {
    return provideAuthProvider(requestAuthProvider.get());
  }

  public static NetworkModule_ProvideAuthProviderFactory create(
      Provider<RequestAuthProvider> requestAuthProvider) {
    return new NetworkModule_ProvideAuthProviderFactory(requestAuthProvider);
  }

  public static AuthProvider provideAuthProvider(RequestAuthProvider requestAuthProvider) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideAuthProvider(requestAuthProvider));
  }
}
