/*
 * Supplies a CacheLineDataStore by taking a DBLineStore from the injected Provider and handing it
 * to DataStoreModule.provideCacheLineDataStore. The module and provider are fixed at construction,
 * and get(), provideInstance and the proxy method form one chain from provider to module to null
 * check.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheLineDataStoreFactory implements Factory<CacheLineDataStore> {
  private final DataStoreModule module;

  private final Provider<DBLineStore> storeProvider;

  public DataStoreModule_ProvideCacheLineDataStoreFactory(DataStoreModule module, Provider<DBLineStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Keeps nothing between calls, so every get() asks storeProvider again and calls the module
   * again; sharing one instance is left to the provider.
   */
  @Override
  public CacheLineDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheLineDataStore provideInstance(DataStoreModule module, Provider<DBLineStore> storeProvider) {
    return proxyProvideCacheLineDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheLineDataStoreFactory create(DataStoreModule module, Provider<DBLineStore> storeProvider) {
    return new DataStoreModule_ProvideCacheLineDataStoreFactory(module, storeProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so no caller
   * ever receives a null store.
   */
  public static CacheLineDataStore proxyProvideCacheLineDataStore(DataStoreModule instance, DBLineStore store) {
    return Preconditions.checkNotNull(instance.provideCacheLineDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
