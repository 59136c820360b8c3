/*
 * Produces a CacheRecommendationDataStore by fetching a DBRecommendationStore from its Provider
 * and giving it to DataStoreModule.provideCacheRecommendationDataStore. Control runs get(), then
 * provideInstance, which resolves the provider, then the proxy method, which calls the module and
 * rejects null. create and the constructor are interchangeable ways to build the factory.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheRecommendationDataStoreFactory implements Factory<CacheRecommendationDataStore> {
  private final DataStoreModule module;

  private final Provider<DBRecommendationStore> storeProvider;

  public DataStoreModule_ProvideCacheRecommendationDataStoreFactory(DataStoreModule module, Provider<DBRecommendationStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Holds no cached value, so repeated calls invoke storeProvider.get() and the module each time.
   */
  @Override
  public CacheRecommendationDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CacheRecommendationDataStore provideInstance(DataStoreModule module, Provider<DBRecommendationStore> storeProvider) {
    return proxyProvideCacheRecommendationDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCacheRecommendationDataStoreFactory create(DataStoreModule module, Provider<DBRecommendationStore> storeProvider) {
    return new DataStoreModule_ProvideCacheRecommendationDataStoreFactory(module, storeProvider);
  }

  /**
   * The null check turns a null return from the module into an immediate NullPointerException.
   */
  public static CacheRecommendationDataStore proxyProvideCacheRecommendationDataStore(DataStoreModule instance, DBRecommendationStore store) {
    return Preconditions.checkNotNull(instance.provideCacheRecommendationDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
