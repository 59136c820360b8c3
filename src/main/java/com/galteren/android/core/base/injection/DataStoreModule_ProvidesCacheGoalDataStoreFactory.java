/*
 * Supplies a CacheGoalDataStore by taking a DBGoalStore from the injected provider and passing it
 * to DataStoreModule.providesCacheGoalDataStore. Calls flow from get() to provideInstance and then
 * to the proxy method, which null-checks the module's return value.
 */
package com.galteren.android.core.base.injection;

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
    // The provider is queried once per call and nothing is cached here, so each get() asks the
    // module again.
    return proxyProvidesCacheGoalDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCacheGoalDataStoreFactory create(DataStoreModule module,
      Provider<DBGoalStore> storeProvider) {
    return new DataStoreModule_ProvidesCacheGoalDataStoreFactory(module, storeProvider);
  }

  public static CacheGoalDataStore proxyProvidesCacheGoalDataStore(DataStoreModule instance,
      DBGoalStore store) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providesCacheGoalDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
