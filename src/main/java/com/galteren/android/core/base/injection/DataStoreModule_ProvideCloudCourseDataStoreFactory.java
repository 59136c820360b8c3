/*
 * Produces a CloudCourseDataStore by fetching a WSCourseStore from its Provider and handing it to
 * DataStoreModule.provideCloudCourseDataStore. get() calls provideInstance, which resolves the
 * store and calls the proxy method, and that method applies the null check. Both fields are
 * assigned only in the constructor.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudCourseDataStoreFactory implements Factory<CloudCourseDataStore> {
  private final DataStoreModule module;

  private final Provider<WSCourseStore> storeProvider;

  public DataStoreModule_ProvideCloudCourseDataStoreFactory(DataStoreModule module, Provider<WSCourseStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Stateless apart from its two fields, so repeated calls repeat the whole provider and module
   * chain.
   */
  @Override
  public CloudCourseDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudCourseDataStore provideInstance(DataStoreModule module, Provider<WSCourseStore> storeProvider) {
    return proxyProvideCloudCourseDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudCourseDataStoreFactory create(DataStoreModule module, Provider<WSCourseStore> storeProvider) {
    return new DataStoreModule_ProvideCloudCourseDataStoreFactory(module, storeProvider);
  }

  /**
   * Usable without a Provider; a null from the module raises NullPointerException.
   */
  public static CloudCourseDataStore proxyProvideCloudCourseDataStore(DataStoreModule instance, WSCourseStore store) {
    return Preconditions.checkNotNull(instance.provideCloudCourseDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
