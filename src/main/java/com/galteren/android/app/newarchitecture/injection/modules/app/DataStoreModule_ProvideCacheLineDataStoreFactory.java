/*
 * Dagger factory for DataStoreModule's cache line store. Each get() takes a DBLineStore from the
 * provider kept at creation and passes it to provideCacheLineDataStore; no result is kept, so
 * every call reaches the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheLineDataStoreFactory implements Factory<CacheLineDataStore> {
  private final DataStoreModule module;

  private final Provider<DBLineStore> lineStoreProvider;

  public DataStoreModule_ProvideCacheLineDataStoreFactory(DataStoreModule module,
      Provider<DBLineStore> lineStoreProvider) {
    this.module = module;
    this.lineStoreProvider = lineStoreProvider;
  }

  @Override
  public CacheLineDataStore get() {
    return provideInstance(module, lineStoreProvider);
  }

  public static CacheLineDataStore provideInstance(DataStoreModule module,
      Provider<DBLineStore> lineStoreProvider) {
    return proxyProvideCacheLineDataStore(module, lineStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheLineDataStoreFactory create(DataStoreModule module,
      Provider<DBLineStore> lineStoreProvider) {
    return new DataStoreModule_ProvideCacheLineDataStoreFactory(module, lineStoreProvider);
  }

  public static CacheLineDataStore proxyProvideCacheLineDataStore(DataStoreModule instance,
      DBLineStore lineStore) {
    // A null from provideCacheLineDataStore ends in a NullPointerException carrying this message
    // rather than a null result.
    return Preconditions.checkNotNull(instance.provideCacheLineDataStore(lineStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
