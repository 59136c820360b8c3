/*
 * Supplies a CloudCourseDataStore by feeding the WSCourseStore from its provider into the module's
 * provideCloudCourseDataStore. get() delegates to the static provideInstance, which resolves the
 * provider and calls the static proxy. The proxy calls the module and fails on null. create
 * constructs the factory without resolving anything.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudCourseDataStoreFactory implements Factory<CloudCourseDataStore> {
  private final DataStoreModule module;

  /**
   * Read only when a value is requested, never in the constructor.
   */
  private final Provider<WSCourseStore> wsCourseStoreProvider;

  public DataStoreModule_ProvideCloudCourseDataStoreFactory(DataStoreModule module,
      Provider<WSCourseStore> wsCourseStoreProvider) {
    this.module = module;
    this.wsCourseStoreProvider = wsCourseStoreProvider;
  }

  @Override
  public CloudCourseDataStore get() {
    return provideInstance(module, wsCourseStoreProvider);
  }

  public static CloudCourseDataStore provideInstance(DataStoreModule module,
      Provider<WSCourseStore> wsCourseStoreProvider) {
    // Every call asks the provider again. Repeated get() calls therefore repeat the module call
    // too.
    return proxyProvideCloudCourseDataStore(module, wsCourseStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudCourseDataStoreFactory create(DataStoreModule module,
      Provider<WSCourseStore> wsCourseStoreProvider) {
    return new DataStoreModule_ProvideCloudCourseDataStoreFactory(module, wsCourseStoreProvider);
  }

  public static CloudCourseDataStore proxyProvideCloudCourseDataStore(DataStoreModule instance,
      WSCourseStore wsCourseStore) {
    // A null module result triggers NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideCloudCourseDataStore(wsCourseStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
