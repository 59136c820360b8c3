/*
 * Sets the cloud and cache data store fields of an existing VocabProgressTestDataRepository.
 * injectMembers resolves the two stored providers and passes the results to the static setters,
 * which assign the repository's fields directly. VocabProgressTestDataRepository_Factory calls the
 * same setters right after it constructs an instance, so both paths set the fields in the same
 * way.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabProgressTestDataRepository_MembersInjector
    implements MembersInjector<VocabProgressTestDataRepository> {
  private final Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider;

  private final Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider;

  public VocabProgressTestDataRepository_MembersInjector(
      Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider,
      Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider) {
    this.cloudVocabProgressDataStoreProvider = cloudVocabProgressDataStoreProvider;
    this.cacheVocabProgressTestDataStoreProvider = cacheVocabProgressTestDataStoreProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<VocabProgressTestDataRepository> create(
      Provider<CloudVocabProgressTestDataStore> cloudVocabProgressDataStoreProvider,
      Provider<CacheVocabProgressTestDataStore> cacheVocabProgressTestDataStoreProvider) {
    return new VocabProgressTestDataRepository_MembersInjector(cloudVocabProgressDataStoreProvider, cacheVocabProgressTestDataStoreProvider);
  }

  @Override
  public void injectMembers(VocabProgressTestDataRepository instance) {
    // The cloud store is fetched and set before the cache store; if a provider throws, the later
    // field is left untouched.
    injectCloudVocabProgressDataStore(instance, cloudVocabProgressDataStoreProvider.get());
    injectCacheVocabProgressTestDataStore(instance, cacheVocabProgressTestDataStoreProvider.get());
  }

  public static void injectCloudVocabProgressDataStore(VocabProgressTestDataRepository instance,
      CloudVocabProgressTestDataStore cloudVocabProgressDataStore) {
    // A straight assignment with no check, overwriting any value the field already held.
    instance.cloudVocabProgressDataStore = cloudVocabProgressDataStore;
  }

  public static void injectCacheVocabProgressTestDataStore(VocabProgressTestDataRepository instance,
      CacheVocabProgressTestDataStore cacheVocabProgressTestDataStore) {
    instance.cacheVocabProgressTestDataStore = cacheVocabProgressTestDataStore;
  }
}
