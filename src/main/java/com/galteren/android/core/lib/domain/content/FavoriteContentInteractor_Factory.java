/*
 * Supplies FavoriteContentInteractor instances to Dagger from two providers, one for
 * AccountRepository and one for AccountContentRepository, which create stores. Each get() fetches
 * one value from each provider and hands both to newInstance. newInstance can also be called
 * directly with ready repositories, skipping the providers.
 */
package com.galteren.android.core.lib.domain.content;

import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteContentInteractor_Factory implements Factory<FavoriteContentInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private FavoriteContentInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
  }

  @Override
  public FavoriteContentInteractor get() {
    // Providers are read left to right, account repository first, and a fresh interactor is built
    // on every call.
    return newInstance(accountRepositoryProvider.get(), accountContentRepositoryProvider.get());
  }

  public static FavoriteContentInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<AccountContentRepository> accountContentRepositoryProvider) {
    return new FavoriteContentInteractor_Factory(accountRepositoryProvider, accountContentRepositoryProvider);
  }

  public static FavoriteContentInteractor newInstance(AccountRepository accountRepository, AccountContentRepository accountContentRepository) {
    return new FavoriteContentInteractor(accountRepository, accountContentRepository);
  }
}
