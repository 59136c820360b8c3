/*
 * Creates AffiliatedClassInteractor objects for a dependency graph. create() stores an account
 * repository provider and an affiliated class repository provider. Each get() asks both providers
 * for a value and passes the two values to newInstance, which calls the constructor. newInstance
 * can also be called directly by code that already holds both repositories.
 */
package com.galteren.android.identity.lib.domain.affiliation;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AffiliatedClassInteractor
 */
public final class AffiliatedClassInteractor_Factory implements Factory<AffiliatedClassInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider;

  private AffiliatedClassInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.affiliatedClassRepositoryProvider = affiliatedClassRepositoryProvider;
  }

  @Override
  public AffiliatedClassInteractor get() {
    // Asks each provider once per call, account first and then affiliated class, and returns a
    // newly constructed interactor each time.
    return newInstance(accountRepositoryProvider.get(), affiliatedClassRepositoryProvider.get());
  }

  public static AffiliatedClassInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AffiliatedClassRepository> affiliatedClassRepositoryProvider) {
    return new AffiliatedClassInteractor_Factory(accountRepositoryProvider, affiliatedClassRepositoryProvider);
  }

  /**
   * Passes the arguments to the constructor exactly as given; no null check is made here.
   */
  public static AffiliatedClassInteractor newInstance(
      AccountRepository accountRepository, AffiliatedClassRepository affiliatedClassRepository) {
    return new AffiliatedClassInteractor(accountRepository, affiliatedClassRepository);
  }
}
