/*
 * Dagger factory for DataStoreModule's cache progress event store. create() stores the module and
 * the DBProgressEventDataStore provider. Each get() draws a store from that provider and passes it
 * to provideCacheProgressEventDataStore through the static proxy method, keeping nothing between
 * calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheProgressEventDataStoreFactory implements Factory<CacheProgressEventDataStore> {
  private final DataStoreModule module;

  private final Provider<DBProgressEventDataStore> progressEventDataStoreProvider;

  public DataStoreModule_ProvideCacheProgressEventDataStoreFactory(DataStoreModule module,
      Provider<DBProgressEventDataStore> progressEventDataStoreProvider) {
    this.module = module;
    this.progressEventDataStoreProvider = progressEventDataStoreProvider;
  }

  @Override
  public CacheProgressEventDataStore get() {
    return provideInstance(module, progressEventDataStoreProvider);
  }

  public static CacheProgressEventDataStore provideInstance(DataStoreModule module,
      Provider<DBProgressEventDataStore> progressEventDataStoreProvider) {
    // The provider is asked on every call, so the store handed to the module is whatever that
    // provider gives at that moment.
    return proxyProvideCacheProgressEventDataStore(module, progressEventDataStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheProgressEventDataStoreFactory create(DataStoreModule module,
      Provider<DBProgressEventDataStore> progressEventDataStoreProvider) {
    return new DataStoreModule_ProvideCacheProgressEventDataStoreFactory(module, progressEventDataStoreProvider);
  }

  public static CacheProgressEventDataStore proxyProvideCacheProgressEventDataStore(DataStoreModule instance,
      DBProgressEventDataStore progressEventDataStore) {
    // Instead of returning null, checkNotNull throws a NullPointerException with this message when
    // the module method returns null.
    return Preconditions.checkNotNull(instance.provideCacheProgressEventDataStore(progressEventDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
