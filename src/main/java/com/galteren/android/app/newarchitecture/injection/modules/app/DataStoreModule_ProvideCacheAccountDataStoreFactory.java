/*
 * Supplies CacheAccountDataStore by taking a DBAccountStore from its provider and routing it
 * through DataStoreModule.provideCacheAccountDataStore. Instances come from the static create.
 * get() and the static provideInstance share one path that ends in
 * proxyProvideCacheAccountDataStore, which calls the module method and checks the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheAccountDataStoreFactory implements Factory<CacheAccountDataStore> {
  /**
   * Must be the same module object the component holds. The factory calls the module's
   * package-private method directly, which only compiles while this class sits in the module's
   * package.
   */
  private final DataStoreModule module;

  private final Provider<DBAccountStore> dbAccountStoreProvider;

  public DataStoreModule_ProvideCacheAccountDataStoreFactory(
      DataStoreModule module,
      Provider<DBAccountStore> dbAccountStoreProvider) {
    this.module = module;
    this.dbAccountStoreProvider = dbAccountStoreProvider;
  }

  @Override
  public CacheAccountDataStore get() {
    return provideInstance(module, dbAccountStoreProvider);
  }

  public static CacheAccountDataStore provideInstance(
      DataStoreModule module, Provider<DBAccountStore> dbAccountStoreProvider) {
    // The provider's get() runs before the module method, so any failure while building
    // DBAccountStore surfaces here rather than inside the module.
    return proxyProvideCacheAccountDataStore(module, dbAccountStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheAccountDataStoreFactory create(
      DataStoreModule module, Provider<DBAccountStore> dbAccountStoreProvider) {
    return new DataStoreModule_ProvideCacheAccountDataStoreFactory(module, dbAccountStoreProvider);
  }

  public static CacheAccountDataStore proxyProvideCacheAccountDataStore(
      DataStoreModule instance, DBAccountStore dbAccountStore) {
    return Preconditions.checkNotNull(
        instance.provideCacheAccountDataStore(dbAccountStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
