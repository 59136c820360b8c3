/*
 * Fills the four dependency fields of an already constructed VocabBuilderDataRepository. The
 * injector keeps one provider per field. injectMembers asks each provider for a value and hands it
 * to the matching static setter, which assigns the repository's field directly, so those fields
 * must be reachable from this package. The static setters can also be called on their own with
 * values already in hand, without building an injector.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderDataRepository_MembersInjector
    implements MembersInjector<VocabBuilderDataRepository> {
  /**
   * Supplies the value for the repository's cloudVocabBuilderDataStore field; each of the other
   * three provider fields pairs with one repository field in the same way.
   */
  private final Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider;

  private final Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider;

  private final Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public VocabBuilderDataRepository_MembersInjector(
      Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider,
      Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider,
      Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.cloudVocabBuilderDataStoreProvider = cloudVocabBuilderDataStoreProvider;
    this.cacheVocabBuilderStoreProvider = cacheVocabBuilderStoreProvider;
    this.cloudSpeakRecallDataStoreProvider = cloudSpeakRecallDataStoreProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Does the same as the constructor: the providers are only stored, not resolved, so nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<VocabBuilderDataRepository> create(
      Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider,
      Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider,
      Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VocabBuilderDataRepository_MembersInjector(cloudVocabBuilderDataStoreProvider,
        cacheVocabBuilderStoreProvider, cloudSpeakRecallDataStoreProvider, threadExecutorProvider);
  }

  @Override
  public void injectMembers(VocabBuilderDataRepository instance) {
    // Each provider's get() is called once per injectMembers call, in this order, and the fields
    // are set one at a time; if a provider throws, the fields after it keep whatever values they
    // held before.
    injectCloudVocabBuilderDataStore(instance, cloudVocabBuilderDataStoreProvider.get());
    injectCacheVocabBuilderStore(instance, cacheVocabBuilderStoreProvider.get());
    injectCloudSpeakRecallDataStore(instance, cloudSpeakRecallDataStoreProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
  }

  /**
   * A plain assignment with no null check, so passing null sets the field to null.
   */
  public static void injectCloudVocabBuilderDataStore(VocabBuilderDataRepository instance,
      CloudVocabBuilderDataStore cloudVocabBuilderDataStore) {
    instance.cloudVocabBuilderDataStore = cloudVocabBuilderDataStore;
  }

  public static void injectCacheVocabBuilderStore(VocabBuilderDataRepository instance,
      CacheVocabBuilderDataStore cacheVocabBuilderStore) {
    instance.cacheVocabBuilderStore = cacheVocabBuilderStore;
  }

  public static void injectCloudSpeakRecallDataStore(VocabBuilderDataRepository instance,
      CloudSpeakRecallDataStore cloudSpeakRecallDataStore) {
    instance.cloudSpeakRecallDataStore = cloudSpeakRecallDataStore;
  }

  public static void injectThreadExecutorProvider(VocabBuilderDataRepository instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }
}
