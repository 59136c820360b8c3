/*
 * Supplies CacheCourseDataStore by fetching a DBCourseStore from its provider and passing it to
 * DataStoreModule.provideCacheCourseDataStore, which returns it typed as the contract. get()
 * delegates to the static provideInstance, so instance and static callers take the same path into
 * proxyProvideCacheCourseDataStore and its null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheCourseDataStoreFactory implements Factory<CacheCourseDataStore> {
  private final DataStoreModule module;

  private final Provider<DBCourseStore> dbCourseStoreProvider;

  public DataStoreModule_ProvideCacheCourseDataStoreFactory(
      DataStoreModule module,
      Provider<DBCourseStore> dbCourseStoreProvider) {
    this.module = module;
    this.dbCourseStoreProvider = dbCourseStoreProvider;
  }

  @Override
  public CacheCourseDataStore get() {
    // No caching in this class: two get() calls both ask the provider and both run the module
    // method, so whether callers share one store depends on how the provider and this factory are
    // scoped.
    return provideInstance(module, dbCourseStoreProvider);
  }

  public static CacheCourseDataStore provideInstance(
      DataStoreModule module, Provider<DBCourseStore> dbCourseStoreProvider) {
    return proxyProvideCacheCourseDataStore(module, dbCourseStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheCourseDataStoreFactory create(
      DataStoreModule module, Provider<DBCourseStore> dbCourseStoreProvider) {
    return new DataStoreModule_ProvideCacheCourseDataStoreFactory(module, dbCourseStoreProvider);
  }

  public static CacheCourseDataStore proxyProvideCacheCourseDataStore(
      DataStoreModule instance, DBCourseStore dbCourseStore) {
    return Preconditions.checkNotNull(
        instance.provideCacheCourseDataStore(dbCourseStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
