/*
 * Supplies a UserSessionRepository by passing a UserSessionDataRepository into
 * RepositoryModule.provideUserSessionRepository. The chain is get, then provideInstance resolving
 * the provider, then proxyProvideUserSessionRepository invoking the module. No state beyond the
 * two constructor arguments is kept.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  private final RepositoryModule module;

  /**
   * Only dereferenced inside provideInstance, so construction of the data repository waits until
   * first use.
   */
  private final Provider<UserSessionDataRepository> repositoryProvider;

  public RepositoryModule_ProvideUserSessionRepositoryFactory(RepositoryModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSessionRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static UserSessionRepository provideInstance(RepositoryModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    // Resolving before the call means module code never sees the Provider wrapper itself.
    return proxyProvideUserSessionRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserSessionRepositoryFactory create(RepositoryModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideUserSessionRepositoryFactory(module, repositoryProvider);
  }

  public static UserSessionRepository proxyProvideUserSessionRepository(RepositoryModule instance,
      UserSessionDataRepository repository) {
    // Enforces a non-null result by throwing NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserSessionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
