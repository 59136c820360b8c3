/*
 * Supplies CacheActivityDataStore by resolving a DBActivityStore through its provider and
 * returning the result of DataStoreModule.provideCacheActivityDataStore. The static methods let a
 * caller skip the instance: create builds the factory, provideInstance resolves and delegates, and
 * proxyProvideCacheActivityDataStore invokes the module and enforces a non-null return.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheActivityDataStoreFactory implements Factory<CacheActivityDataStore> {
  private final DataStoreModule module;

  /**
   * Held as a Provider rather than a DBActivityStore, so construction needs nothing built yet; the
   * object is fetched on each get().
   */
  private final Provider<DBActivityStore> dbActivityStoreProvider;

  public DataStoreModule_ProvideCacheActivityDataStoreFactory(
      DataStoreModule module,
      Provider<DBActivityStore> dbActivityStoreProvider) {
    this.module = module;
    this.dbActivityStoreProvider = dbActivityStoreProvider;
  }

  @Override
  public CacheActivityDataStore get() {
    return provideInstance(module, dbActivityStoreProvider);
  }

  public static CacheActivityDataStore provideInstance(
      DataStoreModule module, Provider<DBActivityStore> dbActivityStoreProvider) {
    return proxyProvideCacheActivityDataStore(module, dbActivityStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheActivityDataStoreFactory create(
      DataStoreModule module, Provider<DBActivityStore> dbActivityStoreProvider) {
    return new DataStoreModule_ProvideCacheActivityDataStoreFactory(module, dbActivityStoreProvider);
  }

  public static CacheActivityDataStore proxyProvideCacheActivityDataStore(
      DataStoreModule instance, DBActivityStore dbActivityStore) {
    // A null from provideCacheActivityDataStore stops here with a NullPointerException carrying
    // this message, instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideCacheActivityDataStore(dbActivityStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
