/*
 * Provides a CloudExperiencePointDataStore by getting a WSExperiencePointsStore from its Provider
 * and handing it to DataStoreModule.provideCloudExperiencePointDataStore. The singular and plural
 * spellings of the two type names are kept exactly as they stand. get() runs provideInstance,
 * which resolves the store and calls the proxy method, and that method calls the module and checks
 * for null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudExperiencePointDataStoreFactory implements Factory<CloudExperiencePointDataStore> {
  private final DataStoreModule module;

  private final Provider<WSExperiencePointsStore> storeProvider;

  public DataStoreModule_ProvideCloudExperiencePointDataStoreFactory(DataStoreModule module, Provider<WSExperiencePointsStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Caches nothing; every call repeats the provider lookup and the module call.
   */
  @Override
  public CloudExperiencePointDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudExperiencePointDataStore provideInstance(DataStoreModule module, Provider<WSExperiencePointsStore> storeProvider) {
    return proxyProvideCloudExperiencePointDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudExperiencePointDataStoreFactory create(DataStoreModule module, Provider<WSExperiencePointsStore> storeProvider) {
    return new DataStoreModule_ProvideCloudExperiencePointDataStoreFactory(module, storeProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException before it can reach a
   * caller.
   */
  public static CloudExperiencePointDataStore proxyProvideCloudExperiencePointDataStore(DataStoreModule instance, WSExperiencePointsStore store) {
    return Preconditions.checkNotNull(instance.provideCloudExperiencePointDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
