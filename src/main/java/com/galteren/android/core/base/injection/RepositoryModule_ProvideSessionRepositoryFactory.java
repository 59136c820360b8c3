/*
 * Supplies an AccountRepository by giving the AccountDataRepository held in
 * ecSessionRepositoryProvider to RepositoryModule.provideSessionRepository. Despite the session
 * naming, the types in and out are account repositories. get, provideInstance and
 * proxyProvideSessionRepository run in that order on each request.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * Resolved per get call, not when the factory is built.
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
    // The provider is unwrapped here so that the proxy method can be handed a plain value.
    return proxyProvideSessionRepository(module, ecSessionRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
      Provider<AccountDataRepository> ecSessionRepositoryProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, ecSessionRepositoryProvider);
  }

  public static AccountRepository proxyProvideSessionRepository(RepositoryModule instance,
      AccountDataRepository ecSessionRepository) {
    // Throws NullPointerException with this message if provideSessionRepository returns null.
    return Preconditions.checkNotNull(instance.provideSessionRepository(ecSessionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
