/*
 * Yields a CacheWordDataStore by getting a DBWordStore from its Provider and feeding it to
 * DataStoreModule.provideCacheWordDataStore. get(), provideInstance and the proxy method run in
 * that order, and the last one rejects a null result. The module and provider are set once in the
 * constructor.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheWordDataStoreFactory implements Factory<CacheWordDataStore> {
  private final DataStoreModule module;

  private final Provider<DBWordStore> storeProvider;

  public DataStoreModule_ProvideCacheWordDataStoreFactory(DataStoreModule module, Provider<DBWordStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * No memoising: every call goes back to storeProvider and to the module.
   */
  @Override
  public CacheWordDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheWordDataStore provideInstance(DataStoreModule module, Provider<DBWordStore> storeProvider) {
    return proxyProvideCacheWordDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheWordDataStoreFactory create(DataStoreModule module, Provider<DBWordStore> storeProvider) {
    return new DataStoreModule_ProvideCacheWordDataStoreFactory(module, storeProvider);
  }

  /**
   * Any null returned by the module surfaces here as a NullPointerException carrying the message
   * shown.
   */
  public static CacheWordDataStore proxyProvideCacheWordDataStore(DataStoreModule instance, DBWordStore store) {
    return Preconditions.checkNotNull(instance.provideCacheWordDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
