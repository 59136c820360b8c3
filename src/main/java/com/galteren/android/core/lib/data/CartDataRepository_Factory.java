/*
 * Dagger Factory for CartDataRepository, whose dependencies are the account repository and the
 * remote cart store. create only stores the two providers, and each get() resolves both and builds
 * a new cart repository through newInstance.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.cart.CloudCartDataStore;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartDataRepository_Factory implements Factory<CartDataRepository> {
  /**
   * Typed by the domain AccountRepository interface, so the cart repository gets whichever
   * implementation this provider supplies.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CloudCartDataStore> cartDataStoreProvider;

  private CartDataRepository_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<CloudCartDataStore> cartDataStoreProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  @Override
  public CartDataRepository get() {
    // The account repository goes first and the cart store second, matching the constructor.
    return newInstance(accountRepositoryProvider.get(), cartDataStoreProvider.get());
  }

  public static CartDataRepository_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<CloudCartDataStore> cartDataStoreProvider) {
    return new CartDataRepository_Factory(accountRepositoryProvider, cartDataStoreProvider);
  }

  public static CartDataRepository newInstance(AccountRepository accountRepository, CloudCartDataStore cartDataStore) {
    return new CartDataRepository(accountRepository, cartDataStore);
  }
}
