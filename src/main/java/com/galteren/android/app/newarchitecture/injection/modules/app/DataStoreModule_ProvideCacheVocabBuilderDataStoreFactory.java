/*
 * Builds a CacheVocabBuilderDataStore by giving the module's provideCacheVocabBuilderDataStore the
 * DBVocabBuilderStore drawn from the injected provider. get() delegates to provideInstance, which
 * resolves the provider and calls the proxy. The proxy calls the module and enforces a non-null
 * result. Both the module and the provider are fixed at construction.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory implements Factory<CacheVocabBuilderDataStore> {
  private final DataStoreModule module;

  /**
   * Resolved lazily. Creating the factory does not ask for the store.
   */
  private final Provider<DBVocabBuilderStore> dbVocabBuilderStoreProvider;

  public DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory(DataStoreModule module,
      Provider<DBVocabBuilderStore> dbVocabBuilderStoreProvider) {
    this.module = module;
    this.dbVocabBuilderStoreProvider = dbVocabBuilderStoreProvider;
  }

  @Override
  public CacheVocabBuilderDataStore get() {
    return provideInstance(module, dbVocabBuilderStoreProvider);
  }

  public static CacheVocabBuilderDataStore provideInstance(DataStoreModule module,
      Provider<DBVocabBuilderStore> dbVocabBuilderStoreProvider) {
    // No memoising happens here: two get() calls mean two provider lookups and two module calls.
    return proxyProvideCacheVocabBuilderDataStore(module, dbVocabBuilderStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory create(DataStoreModule module,
      Provider<DBVocabBuilderStore> dbVocabBuilderStoreProvider) {
    return new DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory(module, dbVocabBuilderStoreProvider);
  }

  public static CacheVocabBuilderDataStore proxyProvideCacheVocabBuilderDataStore(DataStoreModule instance,
      DBVocabBuilderStore dbVocabBuilderStore) {
    // If the module hands back null, Preconditions throws NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideCacheVocabBuilderDataStore(dbVocabBuilderStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
