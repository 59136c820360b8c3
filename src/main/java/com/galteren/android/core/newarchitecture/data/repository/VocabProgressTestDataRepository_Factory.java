/*
 * Builds VocabProgressTestDataRepository objects in two steps: it calls the no-argument
 * constructor, then sets the cloud and cache data store fields through the static setters of
 * VocabProgressTestDataRepository_MembersInjector. The two providers are kept unresolved and are
 * read only when an instance is built.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabProgressTestDataRepository_Factory
    implements Factory<VocabProgressTestDataRepository> {
  private final Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider;

  private final Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider;

  public VocabProgressTestDataRepository_Factory(
      Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider,
      Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider) {
    this.cloudVocabProgressDataStoreProvider = cloudVocabProgressDataStoreProvider;
    this.cacheVocabProgressTestDataStoreProvider = cacheVocabProgressTestDataStoreProvider;
  }

  @Override
  public VocabProgressTestDataRepository get() {
    // Each get() call builds a new repository and calls get() on both providers again.
    return provideInstance(cloudVocabProgressDataStoreProvider,
        cacheVocabProgressTestDataStoreProvider);
  }

  public static VocabProgressTestDataRepository provideInstance(
      Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider,
      Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider) {
    // The constructor takes no arguments, so the data stores are assigned only afterwards, by the
    // two setter calls below, cloud store first.
    VocabProgressTestDataRepository instance = new VocabProgressTestDataRepository();
    VocabProgressTestDataRepository_MembersInjector.injectCloudVocabProgressDataStore(instance, cloudVocabProgressDataStoreProvider.get());
    VocabProgressTestDataRepository_MembersInjector.injectCacheVocabProgressTestDataStore(instance, cacheVocabProgressTestDataStoreProvider.get());
    return instance;
  }

  public static VocabProgressTestDataRepository_Factory create(
      Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider,
      Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider) {
    return new VocabProgressTestDataRepository_Factory(cloudVocabProgressDataStoreProvider, cacheVocabProgressTestDataStoreProvider);
  }

  /**
   * Returns the bare object; this method does not set either data store, so the caller must assign
   * them.
   */
  public static VocabProgressTestDataRepository newVocabProgressTestDataRepository() {
    return new VocabProgressTestDataRepository();
  }
}
