/*
 * Builds the CacheGoalDataStore binding from a DBGoalStore via
 * DataStoreModule.providesCacheGoalDataStore. The path is get(), then provideInstance, which
 * resolves the store provider, then the proxy, which runs the module method and null-checks its
 * result. Only the module and provider are stored, and no produced value is kept between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesCacheGoalDataStoreFactory implements Factory<CacheGoalDataStore> {
  private final DataStoreModule module;

  private final Provider<DBGoalStore> storeProvider;

  public DataStoreModule_ProvidesCacheGoalDataStoreFactory(DataStoreModule module,
      Provider<DBGoalStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CacheGoalDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheGoalDataStore provideInstance(DataStoreModule module,
      Provider<DBGoalStore> storeProvider) {
    // storeProvider.get() runs on every call, so the store passed to the module is whatever the
    // provider yields at that moment.
    return proxyProvidesCacheGoalDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCacheGoalDataStoreFactory create(DataStoreModule module,
      Provider<DBGoalStore> storeProvider) {
    return new DataStoreModule_ProvidesCacheGoalDataStoreFactory(module, storeProvider);
  }

  public static CacheGoalDataStore proxyProvidesCacheGoalDataStore(DataStoreModule instance,
      DBGoalStore store) {
    // Throws NullPointerException if providesCacheGoalDataStore returns null.
    return Preconditions.checkNotNull(instance.providesCacheGoalDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
