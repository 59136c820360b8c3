/*
 * Supplies CacheExperiencePointDataStore by taking a DBExperiencePointStore from its provider and
 * returning it through DataStoreModule.provideCacheExperiencePointDataStore. The instance path
 * runs from get() to provideInstance. The static proxy can also be called directly with an already
 * built store. Both end in the same module call and null check, so changes to what is bound belong
 * in the module method rather than here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheExperiencePointDataStoreFactory implements Factory<CacheExperiencePointDataStore> {
  private final DataStoreModule module;

  /**
   * Asked for a store on every get(); this class holds no reference to a built
   * DBExperiencePointStore.
   */
  private final Provider<DBExperiencePointStore> dbExperiencePointStoreProvider;

  public DataStoreModule_ProvideCacheExperiencePointDataStoreFactory(
      DataStoreModule module,
      Provider<DBExperiencePointStore> dbExperiencePointStoreProvider) {
    this.module = module;
    this.dbExperiencePointStoreProvider = dbExperiencePointStoreProvider;
  }

  @Override
  public CacheExperiencePointDataStore get() {
    return provideInstance(module, dbExperiencePointStoreProvider);
  }

  public static CacheExperiencePointDataStore provideInstance(
      DataStoreModule module,
      Provider<DBExperiencePointStore> dbExperiencePointStoreProvider) {
    // Resolving inside the call keeps construction order free: the store and its own dependencies
    // are built only when this binding is requested.
    return proxyProvideCacheExperiencePointDataStore(module, dbExperiencePointStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheExperiencePointDataStoreFactory create(
      DataStoreModule module,
      Provider<DBExperiencePointStore> dbExperiencePointStoreProvider) {
    return new DataStoreModule_ProvideCacheExperiencePointDataStoreFactory(module, dbExperiencePointStoreProvider);
  }

  public static CacheExperiencePointDataStore proxyProvideCacheExperiencePointDataStore(
      DataStoreModule instance, DBExperiencePointStore dbExperiencePointStore) {
    return Preconditions.checkNotNull(
        instance.provideCacheExperiencePointDataStore(dbExperiencePointStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
