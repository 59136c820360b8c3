/*
 * Supplies a CacheExperiencePointDataStore to the Dagger graph. get goes through provideInstance,
 * which asks the store provider for a fresh DBExperiencePointStore on every call. That store is
 * handed to the module's provideCacheExperiencePointDataStore. The result is not cached here, so
 * any scoping comes from the provider and the module. A null result from the module ends in an
 * exception carrying the message shown.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheExperiencePointDataStoreFactory implements Factory<CacheExperiencePointDataStore> {
  private final DataStoreModule module;

  private final Provider<DBExperiencePointStore> storeProvider;

  public DataStoreModule_ProvideCacheExperiencePointDataStoreFactory(DataStoreModule module, Provider<DBExperiencePointStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CacheExperiencePointDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheExperiencePointDataStore provideInstance(DataStoreModule module, Provider<DBExperiencePointStore> storeProvider) {
    return proxyProvideCacheExperiencePointDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheExperiencePointDataStoreFactory create(DataStoreModule module, Provider<DBExperiencePointStore> storeProvider) {
    return new DataStoreModule_ProvideCacheExperiencePointDataStoreFactory(module, storeProvider);
  }

  public static CacheExperiencePointDataStore proxyProvideCacheExperiencePointDataStore(DataStoreModule instance, DBExperiencePointStore store) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideCacheExperiencePointDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
