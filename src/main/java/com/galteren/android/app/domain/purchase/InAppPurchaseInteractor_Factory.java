/*
 * Creates InAppPurchaseInteractor objects from an InAppPurchaseRepository and an
 * AccountRepository. get resolves both stored providers on each call and passes the values to
 * newInstance, which builds a new interactor every time. Whether one interactor is shared
 * therefore depends on whoever calls get.
 */
package com.galteren.android.app.domain.purchase;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppPurchaseInteractor_Factory implements Factory<InAppPurchaseInteractor> {
  private final Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Private, so create is the only entry point; the providers are stored and not resolved until
   * get runs.
   */
  private InAppPurchaseInteractor_Factory(
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider, 
      Provider<AccountRepository> accountRepositoryProvider) {  
    this.inAppPurchaseRepositoryProvider = inAppPurchaseRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public InAppPurchaseInteractor get() {  
    return newInstance(inAppPurchaseRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static InAppPurchaseInteractor_Factory create(
      Provider<InAppPurchaseRepository> inAppPurchaseRepositoryProvider, 
      Provider<AccountRepository> accountRepositoryProvider) {  
    return new InAppPurchaseInteractor_Factory(inAppPurchaseRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Accepts already-resolved repositories and passes them straight to the constructor in the same
   * order.
   */
  public static InAppPurchaseInteractor newInstance(InAppPurchaseRepository inAppPurchaseRepository, AccountRepository accountRepository) {
    return new InAppPurchaseInteractor(inAppPurchaseRepository, accountRepository);
  }
}
