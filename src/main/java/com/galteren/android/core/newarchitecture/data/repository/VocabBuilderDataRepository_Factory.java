/*
 * Builds VocabBuilderDataRepository for Dagger through field injection instead of constructor
 * arguments. It creates the object with its no-argument constructor, then sets four dependencies
 * one after another through VocabBuilderDataRepository_MembersInjector: cloud vocab store, cache
 * vocab store, cloud speak-recall store and thread executor provider. The instance is fully set up
 * only after all four injections. newVocabBuilderDataRepository returns a bare instance with none
 * of them set. Like the other factories, it keeps no instance, so every get() builds a new object.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabBuilderDataRepository_Factory implements Factory<VocabBuilderDataRepository> {
  private final Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider;

  /**
   * The provider name says cacheVocabBuilderStore, matching the injector method
   * injectCacheVocabBuilderStore rather than the type name.
   */
  private final Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider;

  private final Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider;

  /**
   * Supplies a ThreadExecutorProvider instance, which is injected like the data stores.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public VocabBuilderDataRepository_Factory(
      Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider,
      Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider,
      Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.cloudVocabBuilderDataStoreProvider = cloudVocabBuilderDataStoreProvider;
    this.cacheVocabBuilderStoreProvider = cacheVocabBuilderStoreProvider;
    this.cloudSpeakRecallDataStoreProvider = cloudSpeakRecallDataStoreProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VocabBuilderDataRepository get() {
    // Resolves all four providers again on each call and returns a new repository.
    return provideInstance(cloudVocabBuilderDataStoreProvider, cacheVocabBuilderStoreProvider, cloudSpeakRecallDataStoreProvider, threadExecutorProvider);
  }

  public static VocabBuilderDataRepository provideInstance(
      Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider,
      Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider,
      Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Created empty first, because the dependencies are fields, not constructor parameters.
    VocabBuilderDataRepository instance = new VocabBuilderDataRepository();
    // Each injection takes a freshly resolved provider value. The four steps are independent but
    // must all run before the repository is used.
    VocabBuilderDataRepository_MembersInjector.injectCloudVocabBuilderDataStore(instance, cloudVocabBuilderDataStoreProvider.get());
    VocabBuilderDataRepository_MembersInjector.injectCacheVocabBuilderStore(instance, cacheVocabBuilderStoreProvider.get());
    VocabBuilderDataRepository_MembersInjector.injectCloudSpeakRecallDataStore(instance, cloudSpeakRecallDataStoreProvider.get());
    // The executor provider is set last, after the three data stores.
    VocabBuilderDataRepository_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without resolving any of them.
   */
  public static VocabBuilderDataRepository_Factory create(
      Provider<CloudVocabBuilderDataStore> cloudVocabBuilderDataStoreProvider,
      Provider<CacheVocabBuilderDataStore> cacheVocabBuilderStoreProvider,
      Provider<CloudSpeakRecallDataStore> cloudSpeakRecallDataStoreProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VocabBuilderDataRepository_Factory(cloudVocabBuilderDataStoreProvider, cacheVocabBuilderStoreProvider, cloudSpeakRecallDataStoreProvider, threadExecutorProvider);
  }

  /**
   * Returns the object with all four fields unset. A caller using this path has to run the member
   * injections itself before use.
   */
  public static VocabBuilderDataRepository newVocabBuilderDataRepository() {
    return new VocabBuilderDataRepository();
  }
}
