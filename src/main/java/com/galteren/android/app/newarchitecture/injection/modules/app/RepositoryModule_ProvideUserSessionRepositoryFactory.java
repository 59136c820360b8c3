/*
 * Provides UserSessionRepository by passing a UserSessionDataRepository, fetched from its
 * provider, to RepositoryModule.provideUserSessionRepository. The proxy method can also be called
 * directly with a resolved UserSessionDataRepository, skipping the provider, and it still applies
 * the same null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  private final RepositoryModule module;

  /**
   * Resolved again on every get(), since the factory keeps no result.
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
    return proxyProvideUserSessionRepository(module, repositoryProvider.get());
  }

  /**
   * Same as calling the constructor; gives a static way to build the factory.
   */
  public static RepositoryModule_ProvideUserSessionRepositoryFactory create(RepositoryModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvideUserSessionRepositoryFactory(module, repositoryProvider);
  }

  public static UserSessionRepository proxyProvideUserSessionRepository(RepositoryModule instance,
      UserSessionDataRepository repository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserSessionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
