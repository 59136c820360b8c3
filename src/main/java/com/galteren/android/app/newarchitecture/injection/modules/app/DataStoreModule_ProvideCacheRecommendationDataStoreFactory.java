/*
 * Supplies a CacheRecommendationDataStore to the dependency graph by asking the
 * DBRecommendationStore provider for a value and passing it to the module's
 * provideCacheRecommendationDataStore. get() forwards to the static provideInstance, which
 * forwards to the static proxy method, where a null result is rejected. create builds the factory
 * from the module and provider without resolving anything.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheRecommendationDataStoreFactory implements Factory<CacheRecommendationDataStore> {
  private final DataStoreModule module;

  /**
   * The provider is read only inside provideInstance, so building this factory never obtains a
   * DBRecommendationStore.
   */
  private final Provider<DBRecommendationStore> recommendationStoreProvider;

  public DataStoreModule_ProvideCacheRecommendationDataStoreFactory(DataStoreModule module,
      Provider<DBRecommendationStore> recommendationStoreProvider) {
    this.module = module;
    this.recommendationStoreProvider = recommendationStoreProvider;
  }

  @Override
  public CacheRecommendationDataStore get() {
    return provideInstance(module, recommendationStoreProvider);
  }

  public static CacheRecommendationDataStore provideInstance(DataStoreModule module,
      Provider<DBRecommendationStore> recommendationStoreProvider) {
    // Each call fetches whatever the provider currently returns. No result is cached here.
    return proxyProvideCacheRecommendationDataStore(module, recommendationStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheRecommendationDataStoreFactory create(DataStoreModule module,
      Provider<DBRecommendationStore> recommendationStoreProvider) {
    return new DataStoreModule_ProvideCacheRecommendationDataStoreFactory(module, recommendationStoreProvider);
  }

  public static CacheRecommendationDataStore proxyProvideCacheRecommendationDataStore(DataStoreModule instance,
      DBRecommendationStore recommendationStore) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideCacheRecommendationDataStore(recommendationStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
