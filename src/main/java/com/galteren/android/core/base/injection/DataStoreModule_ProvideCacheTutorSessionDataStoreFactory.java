/*
 * Provides a CacheTutorSessionDataStore by resolving a DBTutorSessionStore from its Provider and
 * passing it to DataStoreModule.provideCacheTutorSessionDataStore. get() delegates to
 * provideInstance, which obtains the store and calls the proxy method, and the proxy calls the
 * module and fails on a null result. Both fields stay fixed after construction.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheTutorSessionDataStoreFactory implements Factory<CacheTutorSessionDataStore> {
  private final DataStoreModule module;

  private final Provider<DBTutorSessionStore> storeProvider;

  public DataStoreModule_ProvideCacheTutorSessionDataStoreFactory(DataStoreModule module, Provider<DBTutorSessionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Nothing is stored here; each call fetches the store and calls the module again.
   */
  @Override
  public CacheTutorSessionDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheTutorSessionDataStore provideInstance(DataStoreModule module, Provider<DBTutorSessionStore> storeProvider) {
    return proxyProvideCacheTutorSessionDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheTutorSessionDataStoreFactory create(DataStoreModule module, Provider<DBTutorSessionStore> storeProvider) {
    return new DataStoreModule_ProvideCacheTutorSessionDataStoreFactory(module, storeProvider);
  }

  /**
   * Accepts a ready DBTutorSessionStore, skipping the Provider; a null from the module raises
   * NullPointerException.
   */
  public static CacheTutorSessionDataStore proxyProvideCacheTutorSessionDataStore(DataStoreModule instance, DBTutorSessionStore store) {
    return Preconditions.checkNotNull(instance.provideCacheTutorSessionDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
