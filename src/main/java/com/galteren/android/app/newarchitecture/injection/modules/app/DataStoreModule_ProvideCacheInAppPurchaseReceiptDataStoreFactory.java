/*
 * Dagger factory for DataStoreModule's cache in-app purchase receipt store. create() keeps the
 * module and the DBInAppPurchaseReceiptStore provider. Each get() goes through provideInstance,
 * which takes a store from the provider and passes it to the module's
 * provideCacheInAppPurchaseReceiptDataStore. Nothing is cached here, so every get() calls the
 * module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBInAppPurchaseReceiptStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory implements Factory<CacheInAppPurchaseReceiptDataStore> {
  private final DataStoreModule module;

  private final Provider<DBInAppPurchaseReceiptStore> dbInAppPurchaseReceiptStoreProvider;

  public DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory(DataStoreModule module,
      Provider<DBInAppPurchaseReceiptStore> dbInAppPurchaseReceiptStoreProvider) {
    this.module = module;
    this.dbInAppPurchaseReceiptStoreProvider = dbInAppPurchaseReceiptStoreProvider;
  }

  @Override
  public CacheInAppPurchaseReceiptDataStore get() {
    return provideInstance(module, dbInAppPurchaseReceiptStoreProvider);
  }

  public static CacheInAppPurchaseReceiptDataStore provideInstance(DataStoreModule module,
      Provider<DBInAppPurchaseReceiptStore> dbInAppPurchaseReceiptStoreProvider) {
    // The provider is asked once per call, so an unscoped provider hands over a new DB store each
    // time.
    return proxyProvideCacheInAppPurchaseReceiptDataStore(module, dbInAppPurchaseReceiptStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory create(DataStoreModule module,
      Provider<DBInAppPurchaseReceiptStore> dbInAppPurchaseReceiptStoreProvider) {
    return new DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory(module, dbInAppPurchaseReceiptStoreProvider);
  }

  public static CacheInAppPurchaseReceiptDataStore proxyProvideCacheInAppPurchaseReceiptDataStore(DataStoreModule instance,
      DBInAppPurchaseReceiptStore dbInAppPurchaseReceiptStore) {
    // A null from the module method is never returned: checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.provideCacheInAppPurchaseReceiptDataStore(dbInAppPurchaseReceiptStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
