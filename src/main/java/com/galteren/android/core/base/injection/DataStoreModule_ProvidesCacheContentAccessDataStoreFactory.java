/*
 * Supplies a CacheContentAccessDataStore to the dependency graph by fetching a
 * DBContentAccessStore from its provider and handing it to
 * DataStoreModule.providesCacheContentAccessDataStore. get() delegates to the static
 * provideInstance. That method resolves the store and passes it to the static proxy method, where
 * the module's result is null-checked.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesCacheContentAccessDataStoreFactory implements Factory<CacheContentAccessDataStore> {
  private final DataStoreModule module;

  private final Provider<DBContentAccessStore> storeProvider;

  public DataStoreModule_ProvidesCacheContentAccessDataStoreFactory(DataStoreModule module,
      Provider<DBContentAccessStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CacheContentAccessDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheContentAccessDataStore provideInstance(DataStoreModule module,
      Provider<DBContentAccessStore> storeProvider) {
    // The store is pulled from the provider on each call, so this class keeps no store or data
    // store between calls.
    return proxyProvidesCacheContentAccessDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCacheContentAccessDataStoreFactory create(
      DataStoreModule module, Provider<DBContentAccessStore> storeProvider) {
    return new DataStoreModule_ProvidesCacheContentAccessDataStoreFactory(module, storeProvider);
  }

  public static CacheContentAccessDataStore proxyProvidesCacheContentAccessDataStore(
      DataStoreModule instance, DBContentAccessStore store) {
    // A null from the module method becomes a NullPointerException carrying this message, so null
    // never reaches the caller.
    return Preconditions.checkNotNull(instance.providesCacheContentAccessDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
