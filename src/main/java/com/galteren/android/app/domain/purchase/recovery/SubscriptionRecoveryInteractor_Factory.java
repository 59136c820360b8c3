/*
 * Supplies SubscriptionRecoveryInteractor objects to Dagger by drawing one AccountRepository and
 * one InAppPurchaseRepository from stored providers and passing them to the interactor's
 * constructor. Callers get the factory through create and then call get whenever they need an
 * interactor. newInstance builds one directly from objects the caller already holds.
 */
package com.galteren.android.app.domain.purchase.recovery;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRecoveryInteractor_Factory implements Factory<SubscriptionRecoveryInteractor> {
  /**
   * Kept unresolved until get runs, so building the factory asks neither provider for a
   * repository.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  private SubscriptionRecoveryInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
  }

  @Override
  public SubscriptionRecoveryInteractor get() {
    // Each call builds a new interactor. The account provider is asked before the purchase
    // provider, following Java's left-to-right argument order.
    return newInstance(accountRepositoryProvider.get(), inAppPurchaseRepositoryProvider.get());
  }

  public static SubscriptionRecoveryInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider) {
    return new SubscriptionRecoveryInteractor_Factory(accountRepositoryProvider, inAppPurchaseRepositoryProvider);
  }

  public static SubscriptionRecoveryInteractor newInstance(
      AccountRepository accountRepository, InAppPurchaseRepository inAppPurchaseRepository) {
    return new SubscriptionRecoveryInteractor(accountRepository, inAppPurchaseRepository);
  }
}
