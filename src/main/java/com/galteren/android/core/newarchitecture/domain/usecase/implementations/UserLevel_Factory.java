/*
 * Builds UserLevel instances for dependency injection from a preference repository provider and an
 * account repository provider. get pulls one value from each provider on every call and passes
 * them to a new UserLevel, so this factory caches nothing. create wraps the providers in a
 * factory, and newUserLevel builds directly from repositories already in hand.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLevel_Factory implements Factory<UserLevel> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public UserLevel_Factory(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserLevel get() {
    // Each call yields a fresh UserLevel; sharing one instance depends on whoever holds this
    // factory.
    return provideInstance(preferenceRepositoryProvider, accountRepositoryProvider);
  }

  public static UserLevel provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Argument order follows the constructor, with the preference repository first and the account
    // repository second.
    return new UserLevel(preferenceRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static UserLevel_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UserLevel_Factory(preferenceRepositoryProvider, accountRepositoryProvider);
  }

  public static UserLevel newUserLevel(PreferenceRepository preferenceRepository,
      AccountRepository accountRepository) {
    return new UserLevel(preferenceRepository, accountRepository);
  }
}
