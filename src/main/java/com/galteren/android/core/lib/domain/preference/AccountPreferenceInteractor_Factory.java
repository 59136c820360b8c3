package com.galteren.android.core.lib.domain.preference;

import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountPreferenceInteractor_Factory implements Factory<AccountPreferenceInteractor> {
  private final Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private AccountPreferenceInteractor_Factory(Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.accountPreferenceRepositoryProvider = accountPreferenceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountPreferenceInteractor get() {
    return newInstance(accountPreferenceRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountPreferenceInteractor_Factory create(Provider<AccountPreferenceRepository> accountPreferenceRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountPreferenceInteractor_Factory(accountPreferenceRepositoryProvider, accountRepositoryProvider);
  }

  public static AccountPreferenceInteractor newInstance(AccountPreferenceRepository accountPreferenceRepository, AccountRepository accountRepository) {
    return new AccountPreferenceInteractor(accountPreferenceRepository, accountRepository);
  }
}
