/*
 * Builds a CacheProgressEventDataStore by pulling a DBProgressEventDataStore from its Provider and
 * passing it to DataStoreModule.provideCacheProgressEventDataStore. get() runs provideInstance,
 * which resolves the provider and calls the proxy method, and that method checks the module's
 * result for null. The two fields are set once in the constructor and never changed.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheProgressEventDataStoreFactory implements Factory<CacheProgressEventDataStore> {
  private final DataStoreModule module;

  private final Provider<DBProgressEventDataStore> storeProvider;

  public DataStoreModule_ProvideCacheProgressEventDataStoreFactory(DataStoreModule module, Provider<DBProgressEventDataStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Caches no result: each call resolves the provider and runs the module method anew.
   */
  @Override
  public CacheProgressEventDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheProgressEventDataStore provideInstance(DataStoreModule module, Provider<DBProgressEventDataStore> storeProvider) {
    return proxyProvideCacheProgressEventDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheProgressEventDataStoreFactory create(DataStoreModule module, Provider<DBProgressEventDataStore> storeProvider) {
    return new DataStoreModule_ProvideCacheProgressEventDataStoreFactory(module, storeProvider);
  }

  /**
   * Lets code that already holds a DBProgressEventDataStore call the module directly; a null
   * result becomes a NullPointerException.
   */
  public static CacheProgressEventDataStore proxyProvideCacheProgressEventDataStore(DataStoreModule instance, DBProgressEventDataStore store) {
    return Preconditions.checkNotNull(instance.provideCacheProgressEventDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
