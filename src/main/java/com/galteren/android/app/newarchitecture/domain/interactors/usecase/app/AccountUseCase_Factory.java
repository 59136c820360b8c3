/*
 * Dagger factory that builds AccountUseCase from providers of its two repositories. An instance
 * keeps the providers and resolves them again on each get(), and the static helpers build an
 * instance either from providers or from ready objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCase_Factory implements Factory<AccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AccountUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AccountUseCase get() {
    // Each call builds a new AccountUseCase and fetches both dependencies from their providers
    // again.
    return provideInstance(accountRepositoryProvider, userSessionRepositoryProvider);
  }

  public static AccountUseCase provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Arguments go in the constructor's parameter order, account repository first and user session
    // repository second.
    return new AccountUseCase(accountRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static AccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Only the providers are stored here, and nothing is resolved until get() is called.
    return new AccountUseCase_Factory(accountRepositoryProvider, userSessionRepositoryProvider);
  }

  public static AccountUseCase newAccountUseCase(AccountRepository accountRepository,
      UserSessionRepository userSessionRepository) {
    // Builds the use case from objects already in hand, with no providers involved.
    return new AccountUseCase(accountRepository, userSessionRepository);
  }
}
