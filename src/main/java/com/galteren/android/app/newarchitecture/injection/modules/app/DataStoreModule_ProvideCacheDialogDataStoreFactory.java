/*
 * Supplies CacheDialogDataStore by obtaining a DBDialogStore from its provider and handing it to
 * DataStoreModule.provideCacheDialogDataStore. Control runs from get() to the static
 * provideInstance, which resolves the dependency. It then passes to
 * proxyProvideCacheDialogDataStore, which calls the module and rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheDialogDataStoreFactory implements Factory<CacheDialogDataStore> {
  private final DataStoreModule module;

  private final Provider<DBDialogStore> dbDialogStoreProvider;

  public DataStoreModule_ProvideCacheDialogDataStoreFactory(
      DataStoreModule module,
      Provider<DBDialogStore> dbDialogStoreProvider) {
    this.module = module;
    this.dbDialogStoreProvider = dbDialogStoreProvider;
  }

  @Override
  public CacheDialogDataStore get() {
    return provideInstance(module, dbDialogStoreProvider);
  }

  public static CacheDialogDataStore provideInstance(
      DataStoreModule module, Provider<DBDialogStore> dbDialogStoreProvider) {
    return proxyProvideCacheDialogDataStore(module, dbDialogStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheDialogDataStoreFactory create(
      DataStoreModule module, Provider<DBDialogStore> dbDialogStoreProvider) {
    // Only wraps its arguments; nothing is resolved until get() is called on the returned factory.
    return new DataStoreModule_ProvideCacheDialogDataStoreFactory(module, dbDialogStoreProvider);
  }

  public static CacheDialogDataStore proxyProvideCacheDialogDataStore(
      DataStoreModule instance, DBDialogStore dbDialogStore) {
    // The module method is package-private, so this call compiles only while this class stays in
    // the module's package. A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCacheDialogDataStore(dbDialogStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
