/*
 * Builds TutorDataRepository instances for Dagger. get() pulls one instance from each of the three
 * providers and passes them to the constructor in the order cloud session store, cache store, Zoom
 * store. create wraps providers in a new factory, and newTutorDataRepository builds directly from
 * ready instances. The factory keeps no repository of its own, so every get() call constructs a
 * new one.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorDataRepository_Factory implements Factory<TutorDataRepository> {
  /**
   * Providers are stored rather than resolved here, so their get() runs only when a repository is
   * requested.
   */
  private final Provider<CloudTutorSessionDataStore> cloudTutorSessionDataStoreProvider;

  private final Provider<CacheTutorSessionDataStore> cacheTutorSessionDataStoreProvider;

  private final Provider<CloudZoomDataStore> cloudZoomDataStoreProvider;

  public TutorDataRepository_Factory(
      Provider<CloudTutorSessionDataStore> cloudTutorSessionDataStoreProvider,
      Provider<CacheTutorSessionDataStore> cacheTutorSessionDataStoreProvider,
      Provider<CloudZoomDataStore> cloudZoomDataStoreProvider) {
    this.cloudTutorSessionDataStoreProvider = cloudTutorSessionDataStoreProvider;
    this.cacheTutorSessionDataStoreProvider = cacheTutorSessionDataStoreProvider;
    this.cloudZoomDataStoreProvider = cloudZoomDataStoreProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new repository.
   */
  @Override
  public TutorDataRepository get() {
    return provideInstance(
        cloudTutorSessionDataStoreProvider,
        cacheTutorSessionDataStoreProvider,
        cloudZoomDataStoreProvider);
  }

  /**
   * The provider order must match the repository constructor: cloud session store, then cache
   * store, then Zoom store.
   */
  public static TutorDataRepository provideInstance(
      Provider<CloudTutorSessionDataStore> cloudTutorSessionDataStoreProvider,
      Provider<CacheTutorSessionDataStore> cacheTutorSessionDataStoreProvider,
      Provider<CloudZoomDataStore> cloudZoomDataStoreProvider) {
    return new TutorDataRepository(
        cloudTutorSessionDataStoreProvider.get(),
        cacheTutorSessionDataStoreProvider.get(),
        cloudZoomDataStoreProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static TutorDataRepository_Factory create(
      Provider<CloudTutorSessionDataStore> cloudTutorSessionDataStoreProvider,
      Provider<CacheTutorSessionDataStore> cacheTutorSessionDataStoreProvider,
      Provider<CloudZoomDataStore> cloudZoomDataStoreProvider) {
    return new TutorDataRepository_Factory(cloudTutorSessionDataStoreProvider, cacheTutorSessionDataStoreProvider, cloudZoomDataStoreProvider);
  }

  /**
   * Skips providers entirely and passes the given stores to the constructor unchanged.
   */
  public static TutorDataRepository newTutorDataRepository(
      CloudTutorSessionDataStore cloudTutorSessionDataStore,
      CacheTutorSessionDataStore cacheTutorSessionDataStore,
      CloudZoomDataStore cloudZoomDataStore) {
    return new TutorDataRepository(cloudTutorSessionDataStore, cacheTutorSessionDataStore, cloudZoomDataStore);
  }
}
