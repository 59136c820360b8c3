/*
 * Resolves CacheContentAccessDataStore for Dagger. A DBContentAccessStore taken from the provider
 * is given to DataStoreModule.providesCacheContentAccessDataStore, and the returned value is
 * passed through after a null check. The module and provider are fixed at construction. Each get()
 * fetches from the provider again and calls the module anew, so this factory by itself gives no
 * single-instance guarantee.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    // The provider is resolved before the module method runs, so a failure inside the provider
    // surfaces before providesCacheContentAccessDataStore is ever called.
    return proxyProvidesCacheContentAccessDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCacheContentAccessDataStoreFactory create(DataStoreModule module,
      Provider<DBContentAccessStore> storeProvider) {
    return new DataStoreModule_ProvidesCacheContentAccessDataStoreFactory(module, storeProvider);
  }

  public static CacheContentAccessDataStore proxyProvidesCacheContentAccessDataStore(
      DataStoreModule instance, DBContentAccessStore store) {
    // Only null is rejected, as a NullPointerException carrying the message; any other value is
    // returned as is.
    return Preconditions.checkNotNull(instance.providesCacheContentAccessDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
