/*
 * Supplies the AccountRepository binding: an AccountDataRepository from
 * ecSessionRepositoryProvider is passed to RepositoryModule.provideSessionRepository and the
 * result is null-checked. Despite the Session wording in the method names, the type produced and
 * the dependency consumed are both account repositories.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * Yields the AccountDataRepository and is consulted on every get().
   */
  private final Provider<AccountDataRepository> ecSessionRepositoryProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<AccountDataRepository> ecSessionRepositoryProvider) {
    this.module = module;
    this.ecSessionRepositoryProvider = ecSessionRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(module, ecSessionRepositoryProvider);
  }

  public static AccountRepository provideInstance(RepositoryModule module,
      Provider<AccountDataRepository> ecSessionRepositoryProvider) {
    // If the provider throws, provideSessionRepository is not reached.
    return proxyProvideSessionRepository(module, ecSessionRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<AccountDataRepository> ecSessionRepositoryProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, ecSessionRepositoryProvider);
  }

  public static AccountRepository proxyProvideSessionRepository(RepositoryModule instance,
      AccountDataRepository ecSessionRepository) {
    // A null return from provideSessionRepository raises a NullPointerException with this message
    // rather than escaping to the caller.
    return Preconditions.checkNotNull(instance.provideSessionRepository(ecSessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
