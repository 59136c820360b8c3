/*
 * Builds ProgressDataRepository objects for Dagger from fourteen data stores. These are cloud and
 * cache stores for experience points, dialogs, courses, activities, content access and progress
 * events, plus a cache recommendation store and a class store. create() only stores the Provider
 * objects, so nothing is resolved when the factory is made. get() forwards those providers to
 * provideInstance(), which asks each one for its store and passes the results in order to the
 * repository constructor. newProgressDataRepository() reaches the same constructor from stores the
 * caller has already resolved, with no Providers involved.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a javax.inject Provider, so this class can be handed anywhere a
 * Provider<ProgressDataRepository> is expected.
 */
public final class ProgressDataRepository_Factory implements Factory<ProgressDataRepository> {
  /**
   * Each field holds a Provider rather than a resolved store, so a store is looked up only when a
   * repository is built, and every build asks the provider again. Whether that returns a shared or
   * a fresh store is decided by the provider, not here.
   */
  private final Provider<CloudExperiencePointDataStore> cloudExperiencePointDataStoreProvider;

  private final Provider<CacheExperiencePointDataStore> cacheExperiencePointDataStoreProvider;

  private final Provider<CloudDialogDataStore> cloudDialogDataStoreProvider;

  private final Provider<CacheDialogDataStore> cacheDialogDataStoreProvider;

  private final Provider<CacheRecommendationDataStore> cacheRecommendationDataStoreProvider;

  private final Provider<CloudCourseDataStore> cloudCourseDataStoreProvider;

  private final Provider<CacheCourseDataStore> cacheCourseDataStoreProvider;

  private final Provider<ClassDataStore> classDataStoreProvider;

  private final Provider<CacheActivityDataStore> cacheActivityDataStoreProvider;

  private final Provider<CloudActivityDataStore> cloudActivityDataStoreProvider;

  private final Provider<CacheContentAccessDataStore> cacheContentAccessDataStoreProvider;

  private final Provider<CloudContentAccessDataStore> cloudContentAccessDataStoreProvider;

  private final Provider<CloudProgressEventDataStore> cloudProgressEventDataStoreProvider;

  private final Provider<CacheProgressEventDataStore> cacheProgressEventDataStoreProvider;

  /**
   * Only keeps the references and calls no provider. A null Provider is stored as is and fails
   * only later, with a NullPointerException, when provideInstance() calls get() on it.
   */
  public ProgressDataRepository_Factory(
      Provider<CloudExperiencePointDataStore> cloudExperiencePointDataStoreProvider,
      Provider<CacheExperiencePointDataStore> cacheExperiencePointDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CacheRecommendationDataStore> cacheRecommendationDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<ClassDataStore> classDataStoreProvider,
      Provider<CacheActivityDataStore> cacheActivityDataStoreProvider,
      Provider<CloudActivityDataStore> cloudActivityDataStoreProvider,
      Provider<CacheContentAccessDataStore> cacheContentAccessDataStoreProvider,
      Provider<CloudContentAccessDataStore> cloudContentAccessDataStoreProvider,
      Provider<CloudProgressEventDataStore> cloudProgressEventDataStoreProvider,
      Provider<CacheProgressEventDataStore> cacheProgressEventDataStoreProvider) {
    this.cloudExperiencePointDataStoreProvider = cloudExperiencePointDataStoreProvider;
    this.cacheExperiencePointDataStoreProvider = cacheExperiencePointDataStoreProvider;
    this.cloudDialogDataStoreProvider = cloudDialogDataStoreProvider;
    this.cacheDialogDataStoreProvider = cacheDialogDataStoreProvider;
    this.cacheRecommendationDataStoreProvider = cacheRecommendationDataStoreProvider;
    this.cloudCourseDataStoreProvider = cloudCourseDataStoreProvider;
    this.cacheCourseDataStoreProvider = cacheCourseDataStoreProvider;
    this.classDataStoreProvider = classDataStoreProvider;
    this.cacheActivityDataStoreProvider = cacheActivityDataStoreProvider;
    this.cloudActivityDataStoreProvider = cloudActivityDataStoreProvider;
    this.cacheContentAccessDataStoreProvider = cacheContentAccessDataStoreProvider;
    this.cloudContentAccessDataStoreProvider = cloudContentAccessDataStoreProvider;
    this.cloudProgressEventDataStoreProvider = cloudProgressEventDataStoreProvider;
    this.cacheProgressEventDataStoreProvider = cacheProgressEventDataStoreProvider;
  }

  @Override
  public ProgressDataRepository get() {
    // Every call builds a new ProgressDataRepository because this factory keeps no instance of its
    // own. Reusing one repository, if wanted, must be arranged outside this class.
    return provideInstance(
        cloudExperiencePointDataStoreProvider,
        cacheExperiencePointDataStoreProvider,
        cloudDialogDataStoreProvider,
        cacheDialogDataStoreProvider,
        cacheRecommendationDataStoreProvider,
        cloudCourseDataStoreProvider,
        cacheCourseDataStoreProvider,
        classDataStoreProvider,
        cacheActivityDataStoreProvider,
        cloudActivityDataStoreProvider,
        cacheContentAccessDataStoreProvider,
        cloudContentAccessDataStoreProvider,
        cloudProgressEventDataStoreProvider,
        cacheProgressEventDataStoreProvider);
  }

  /**
   * Static, so it can run without a factory instance. Java evaluates arguments left to right, so
   * the providers are asked in the listed order, cloud experience points first and cache progress
   * events last. If one throws, the later ones are never asked and no repository is made. The
   * argument positions must match the ProgressDataRepository constructor's parameters one for one.
   */
  public static ProgressDataRepository provideInstance(
      Provider<CloudExperiencePointDataStore> cloudExperiencePointDataStoreProvider,
      Provider<CacheExperiencePointDataStore> cacheExperiencePointDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CacheRecommendationDataStore> cacheRecommendationDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<ClassDataStore> classDataStoreProvider,
      Provider<CacheActivityDataStore> cacheActivityDataStoreProvider,
      Provider<CloudActivityDataStore> cloudActivityDataStoreProvider,
      Provider<CacheContentAccessDataStore> cacheContentAccessDataStoreProvider,
      Provider<CloudContentAccessDataStore> cloudContentAccessDataStoreProvider,
      Provider<CloudProgressEventDataStore> cloudProgressEventDataStoreProvider,
      Provider<CacheProgressEventDataStore> cacheProgressEventDataStoreProvider) {
    // Each get() result goes straight into the constructor with nothing cached in between, so two
    // calls with the same providers ask each provider twice.
    return new ProgressDataRepository(
        cloudExperiencePointDataStoreProvider.get(),
        cacheExperiencePointDataStoreProvider.get(),
        cloudDialogDataStoreProvider.get(),
        cacheDialogDataStoreProvider.get(),
        cacheRecommendationDataStoreProvider.get(),
        cloudCourseDataStoreProvider.get(),
        cacheCourseDataStoreProvider.get(),
        classDataStoreProvider.get(),
        cacheActivityDataStoreProvider.get(),
        cloudActivityDataStoreProvider.get(),
        cacheContentAccessDataStoreProvider.get(),
        cloudContentAccessDataStoreProvider.get(),
        cloudProgressEventDataStoreProvider.get(),
        cacheProgressEventDataStoreProvider.get());
  }

  /**
   * Builds a factory from the fourteen providers without resolving any of them, so it touches no
   * store. Its parameter order is the same as the constructor's and provideInstance()'s.
   */
  public static ProgressDataRepository_Factory create(
      Provider<CloudExperiencePointDataStore> cloudExperiencePointDataStoreProvider,
      Provider<CacheExperiencePointDataStore> cacheExperiencePointDataStoreProvider,
      Provider<CloudDialogDataStore> cloudDialogDataStoreProvider,
      Provider<CacheDialogDataStore> cacheDialogDataStoreProvider,
      Provider<CacheRecommendationDataStore> cacheRecommendationDataStoreProvider,
      Provider<CloudCourseDataStore> cloudCourseDataStoreProvider,
      Provider<CacheCourseDataStore> cacheCourseDataStoreProvider,
      Provider<ClassDataStore> classDataStoreProvider,
      Provider<CacheActivityDataStore> cacheActivityDataStoreProvider,
      Provider<CloudActivityDataStore> cloudActivityDataStoreProvider,
      Provider<CacheContentAccessDataStore> cacheContentAccessDataStoreProvider,
      Provider<CloudContentAccessDataStore> cloudContentAccessDataStoreProvider,
      Provider<CloudProgressEventDataStore> cloudProgressEventDataStoreProvider,
      Provider<CacheProgressEventDataStore> cacheProgressEventDataStoreProvider) {
    // The factory keeps these same Provider objects, so each later get() sees whatever each
    // provider yields at that time.
    return new ProgressDataRepository_Factory(
        cloudExperiencePointDataStoreProvider,
        cacheExperiencePointDataStoreProvider,
        cloudDialogDataStoreProvider,
        cacheDialogDataStoreProvider,
        cacheRecommendationDataStoreProvider,
        cloudCourseDataStoreProvider,
        cacheCourseDataStoreProvider,
        classDataStoreProvider,
        cacheActivityDataStoreProvider,
        cloudActivityDataStoreProvider,
        cacheContentAccessDataStoreProvider,
        cloudContentAccessDataStoreProvider,
        cloudProgressEventDataStoreProvider,
        cacheProgressEventDataStoreProvider);
  }

  /**
   * Skips Providers entirely: the caller supplies already-built stores, which reach the
   * constructor unchanged in the same fourteen positions used by provideInstance().
   */
  public static ProgressDataRepository newProgressDataRepository(
      CloudExperiencePointDataStore cloudExperiencePointDataStore,
      CacheExperiencePointDataStore cacheExperiencePointDataStore,
      CloudDialogDataStore cloudDialogDataStore,
      CacheDialogDataStore cacheDialogDataStore,
      CacheRecommendationDataStore cacheRecommendationDataStore,
      CloudCourseDataStore cloudCourseDataStore,
      CacheCourseDataStore cacheCourseDataStore,
      ClassDataStore classDataStore,
      CacheActivityDataStore cacheActivityDataStore,
      CloudActivityDataStore cloudActivityDataStore,
      CacheContentAccessDataStore cacheContentAccessDataStore,
      CloudContentAccessDataStore cloudContentAccessDataStore,
      CloudProgressEventDataStore cloudProgressEventDataStore,
      CacheProgressEventDataStore cacheProgressEventDataStore) {
    return new ProgressDataRepository(
        cloudExperiencePointDataStore,
        cacheExperiencePointDataStore,
        cloudDialogDataStore,
        cacheDialogDataStore,
        cacheRecommendationDataStore,
        cloudCourseDataStore,
        cacheCourseDataStore,
        classDataStore,
        cacheActivityDataStore,
        cloudActivityDataStore,
        cacheContentAccessDataStore,
        cloudContentAccessDataStore,
        cloudProgressEventDataStore,
        cacheProgressEventDataStore);
  }
}
