/*
 * Dagger Factory that builds AccountContentDataRepository from the local database, the
 * favorite-content store and the content-access store. create only keeps the three providers. Each
 * get() then asks every provider for a value and passes the values in constructor order to
 * newInstance, so every call builds a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudFavoriteContentDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountContentDataRepository_Factory implements Factory<AccountContentDataRepository> {
  private final Provider<GalteRenDatabase> localProvider;

  private final Provider<CloudFavoriteContentDataStore> favoriteContentStoreProvider;

  private final Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private AccountContentDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudFavoriteContentDataStore> favoriteContentStoreProvider, Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider) {
    this.localProvider = localProvider;
    this.favoriteContentStoreProvider = favoriteContentStoreProvider;
    this.contentAccessDataStoreProvider = contentAccessDataStoreProvider;
  }

  @Override
  public AccountContentDataRepository get() {
    // The providers are read here and not in create, so dependencies resolve on demand, and
    // whether they are shared is up to each provider.
    return newInstance(localProvider.get(), favoriteContentStoreProvider.get(), contentAccessDataStoreProvider.get());
  }

  public static AccountContentDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudFavoriteContentDataStore> favoriteContentStoreProvider, Provider<CloudContentAccessDataStore> contentAccessDataStoreProvider) {
    return new AccountContentDataRepository_Factory(localProvider, favoriteContentStoreProvider, contentAccessDataStoreProvider);
  }

  /**
   * Builds the repository directly from values the caller already holds, without any Provider.
   */
  public static AccountContentDataRepository newInstance(GalteRenDatabase local, CloudFavoriteContentDataStore favoriteContentStore, CloudContentAccessDataStore contentAccessDataStore) {
    return new AccountContentDataRepository(local, favoriteContentStore, contentAccessDataStore);
  }
}
