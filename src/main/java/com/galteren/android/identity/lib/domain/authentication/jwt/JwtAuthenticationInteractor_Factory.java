/*
 * Creates JwtAuthenticationInteractor objects from an account repository provider and a login
 * repository provider stored by create(). Each get() reads both providers and forwards the results
 * to newInstance, which calls the constructor. newInstance also serves callers that already have
 * both repositories.
 */
package com.galteren.android.identity.lib.domain.authentication.jwt;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JwtAuthenticationInteractor_Factory implements Factory<JwtAuthenticationInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private JwtAuthenticationInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public JwtAuthenticationInteractor get() {
    // Queries each provider once, account then login, and returns a new interactor every call.
    return newInstance(accountRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static JwtAuthenticationInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new JwtAuthenticationInteractor_Factory(accountRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Forwards both arguments to the constructor without any null check.
   */
  public static JwtAuthenticationInteractor newInstance(
      AccountRepository accountRepository, LoginRepository loginRepository) {
    return new JwtAuthenticationInteractor(accountRepository, loginRepository);
  }
}
