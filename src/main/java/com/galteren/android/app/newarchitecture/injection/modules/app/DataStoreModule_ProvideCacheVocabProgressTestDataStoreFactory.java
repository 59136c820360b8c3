/*
 * Hands out a CacheVocabProgressTestDataStore made by the module's
 * provideCacheVocabProgressTestDataStore from a DBVocabProgressTestDataStore. Control runs from
 * get() to the static provideInstance, which resolves the provider, and then to the static proxy
 * method, which calls the module and refuses null. The static methods take the module explicitly,
 * so they can produce a value without any factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory implements Factory<CacheVocabProgressTestDataStore> {
  private final DataStoreModule module;

  /**
   * Only read inside provideInstance, so constructing the factory does not resolve the store.
   */
  private final Provider<DBVocabProgressTestDataStore> dbVocabProgressTestDataStoreProvider;

  public DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory(DataStoreModule module,
      Provider<DBVocabProgressTestDataStore> dbVocabProgressTestDataStoreProvider) {
    this.module = module;
    this.dbVocabProgressTestDataStoreProvider = dbVocabProgressTestDataStoreProvider;
  }

  @Override
  public CacheVocabProgressTestDataStore get() {
    return provideInstance(module, dbVocabProgressTestDataStoreProvider);
  }

  public static CacheVocabProgressTestDataStore provideInstance(DataStoreModule module,
      Provider<DBVocabProgressTestDataStore> dbVocabProgressTestDataStoreProvider) {
    // The provider's get() is called on every request. Whether that gives a shared or a fresh
    // store depends on the provider passed in.
    return proxyProvideCacheVocabProgressTestDataStore(module, dbVocabProgressTestDataStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory create(DataStoreModule module,
      Provider<DBVocabProgressTestDataStore> dbVocabProgressTestDataStoreProvider) {
    return new DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory(module, dbVocabProgressTestDataStoreProvider);
  }

  public static CacheVocabProgressTestDataStore proxyProvideCacheVocabProgressTestDataStore(DataStoreModule instance,
      DBVocabProgressTestDataStore dbVocabProgressTestDataStore) {
    // A null result from the module raises NullPointerException with this message, so callers can
    // rely on a non-null store.
    return Preconditions.checkNotNull(instance.provideCacheVocabProgressTestDataStore(dbVocabProgressTestDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
