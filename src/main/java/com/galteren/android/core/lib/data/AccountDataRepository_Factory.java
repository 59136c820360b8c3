/*
 * Dagger Factory for AccountDataRepository, which needs an AuthProvider, the local database, the
 * account feature store and the account store. create stores the four providers, and they are read
 * only in get(), once each per repository built. newInstance holds the constructor call, so get()
 * and direct callers build the repository the same way.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.account.CloudAccountDataStore;
import com.galteren.android.core.lib.data.source.remote.store.feature.CloudAccountFeatureDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDataRepository_Factory implements Factory<AccountDataRepository> {
  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider;

  private final Provider<CloudAccountDataStore> accountDataStoreProvider;

  private AccountDataRepository_Factory(Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider, Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider, Provider<CloudAccountDataStore> accountDataStoreProvider) {
    this.authProviderProvider = authProviderProvider;
    this.localProvider = localProvider;
    this.accountFeatureDataStoreProvider = accountFeatureDataStoreProvider;
    this.accountDataStoreProvider = accountDataStoreProvider;
  }

  @Override
  public AccountDataRepository get() {
    // The argument order follows the constructor: auth, local, feature store, account store.
    // Because all four types differ, swapping two of them would not compile.
    return newInstance(authProviderProvider.get(), localProvider.get(), accountFeatureDataStoreProvider.get(), accountDataStoreProvider.get());
  }

  /**
   * Does no work beyond wrapping the providers; nothing is resolved until get().
   */
  public static AccountDataRepository_Factory create(Provider<AuthProvider> authProviderProvider, Provider<GalteRenDatabase> localProvider, Provider<CloudAccountFeatureDataStore> accountFeatureDataStoreProvider, Provider<CloudAccountDataStore> accountDataStoreProvider) {
    return new AccountDataRepository_Factory(authProviderProvider, localProvider, accountFeatureDataStoreProvider, accountDataStoreProvider);
  }

  public static AccountDataRepository newInstance(AuthProvider authProvider, GalteRenDatabase local, CloudAccountFeatureDataStore accountFeatureDataStore, CloudAccountDataStore accountDataStore) {
    return new AccountDataRepository(authProvider, local, accountFeatureDataStore, accountDataStore);
  }
}
