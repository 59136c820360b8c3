/*
 * Produces EcApplicationConfig instances for Dagger by holding providers for a LoginRepository, an
 * AuthProvider and a ThreadExecutorProvider. On each call, get() resolves all three and passes
 * them to newInstance, which invokes the constructor.
 */
package com.galteren.android.app.domain.config;

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EcApplicationConfig_Factory implements Factory<EcApplicationConfig> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of AuthProvider, not an AuthProvider itself.
   * Calling get() on it yields the AuthProvider that is passed on.
   */
  private final Provider<AuthProvider> authProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private EcApplicationConfig_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<AuthProvider> authProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.authProvider = authProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public EcApplicationConfig get() {
    // Each call resolves the three providers in turn and builds a new EcApplicationConfig, and the
    // factory keeps no instance between calls.
    return newInstance(loginRepositoryProvider.get(), authProvider.get(), threadExecutorProvider.get());
  }

  public static EcApplicationConfig_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new EcApplicationConfig_Factory(loginRepositoryProvider, authProvider, threadExecutorProvider);
  }

  public static EcApplicationConfig newInstance(LoginRepository loginRepository,
      AuthProvider authProvider, ThreadExecutorProvider threadExecutorProvider) {
    return new EcApplicationConfig(loginRepository, authProvider, threadExecutorProvider);
  }
}
