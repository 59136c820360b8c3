/*
 * Supplies ContentDataRepository instances to Dagger through eight providers, one for each data
 * store the repository's constructor takes. The instance constructor and the static create method
 * only capture the providers. get and provideInstance resolve every provider and call the
 * constructor. newContentDataRepository builds a repository from stores the caller has already
 * resolved, skipping the providers entirely.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDataRepository_Factory implements Factory<ContentDataRepository> {
  /**
   * One provider per constructor parameter, kept in the same order as the repository's constructor
   * declares them. These fields are final, and nothing is resolved until get is called.
   */
  private final Provider<CacheDialogDataStore> cacheDialogDataStoreProvider;

  private final Provider<CloudDialogDataStore> cloudDialogDataStoreProvider;

  private final Provider<CacheCourseDataStore> cacheCourseDataStoreProvider;

  private final Provider<CloudCourseDataStore> cloudCourseDataStoreProvider;

  private final Provider<CacheGoalDataStore> cacheGoalDataStoreProvider;

  private final Provider<CloudGoalDataStore> cloudGoalDataStoreProvider;

  private final Provider<CacheWordDataStore> cacheWordDataStoreProvider;

  private final Provider<CloudWordDataStore> cloudWordDataStoreProvider;

  /**
   * Only stores the providers; no store is created or fetched here, so building the factory has no
   * effect on the data layer.
   */
  public ContentDataRepository_Factory(
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheGoalDataStore> cacheGoalDataStoreProvider,
      Provider<CloudGoalDataStore> cloudGoalDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider) {
    this.cacheDialogDataStoreProvider = cacheDialogDataStoreProvider;
    this.cloudDialogDataStoreProvider = cloudDialogDataStoreProvider;
    this.cacheCourseDataStoreProvider = cacheCourseDataStoreProvider;
    this.cloudCourseDataStoreProvider = cloudCourseDataStoreProvider;
    this.cacheGoalDataStoreProvider = cacheGoalDataStoreProvider;
    this.cloudGoalDataStoreProvider = cloudGoalDataStoreProvider;
    this.cacheWordDataStoreProvider = cacheWordDataStoreProvider;
    this.cloudWordDataStoreProvider = cloudWordDataStoreProvider;
  }

  /**
   * Caches nothing itself: each call asks all eight providers again and builds a new repository.
   * Whether the stores differ between calls depends on what each provider returns.
   */
  @Override
  public ContentDataRepository get() {
    // The providers are passed in the constructor's parameter order: dialog, course, goal and
    // word, with cache before cloud in each pair.
    return provideInstance(cacheDialogDataStoreProvider, cloudDialogDataStoreProvider, cacheCourseDataStoreProvider, cloudCourseDataStoreProvider, cacheGoalDataStoreProvider, cloudGoalDataStoreProvider, cacheWordDataStoreProvider, cloudWordDataStoreProvider);
  }

  /**
   * Calls get() on each provider exactly once, in argument order, before the constructor runs. A
   * provider that throws therefore aborts construction before any repository exists.
   */
  public static ContentDataRepository provideInstance(
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheGoalDataStore> cacheGoalDataStoreProvider,
      Provider<CloudGoalDataStore> cloudGoalDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider) {
    // The eight resolved stores go positionally into the @Inject constructor, which keeps each one
    // as a field.
    return new ContentDataRepository(cacheDialogDataStoreProvider.get(), cloudDialogDataStoreProvider.get(), cacheCourseDataStoreProvider.get(), cloudCourseDataStoreProvider.get(), cacheGoalDataStoreProvider.get(), cloudGoalDataStoreProvider.get(), cacheWordDataStoreProvider.get(), cloudWordDataStoreProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists as a static entry point that captures the
   * same eight providers without resolving them.
   */
  public static ContentDataRepository_Factory create(
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheGoalDataStore> cacheGoalDataStoreProvider,
      Provider<CloudGoalDataStore> cloudGoalDataStoreProvider,
      Provider<CacheWordDataStore> cacheWordDataStoreProvider,
      Provider<CloudWordDataStore> cloudWordDataStoreProvider) {
    return new ContentDataRepository_Factory(cacheDialogDataStoreProvider, cloudDialogDataStoreProvider, cacheCourseDataStoreProvider, cloudCourseDataStoreProvider, cacheGoalDataStoreProvider, cloudGoalDataStoreProvider, cacheWordDataStoreProvider, cloudWordDataStoreProvider);
  }

  /**
   * Builds a repository straight from eight stores the caller has already obtained. No provider is
   * involved, and nothing is checked before the constructor call.
   */
  public static ContentDataRepository newContentDataRepository(
      CacheDialogDataStore cacheDialogDataStore, CloudDialogDataStore cloudDialogDataStore,
      CacheCourseDataStore cacheCourseDataStore, CloudCourseDataStore cloudCourseDataStore,
      CacheGoalDataStore cacheGoalDataStore, CloudGoalDataStore cloudGoalDataStore,
      CacheWordDataStore cacheWordDataStore, CloudWordDataStore cloudWordDataStore) {
    return new ContentDataRepository(cacheDialogDataStore, cloudDialogDataStore, cacheCourseDataStore, cloudCourseDataStore, cacheGoalDataStore, cloudGoalDataStore, cacheWordDataStore, cloudWordDataStore);
  }
}
