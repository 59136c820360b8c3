/*
 * Provides a CloudGoalDataStore by fetching a WSGoalStore from its provider and passing it to
 * DataStoreModule.providesCloudGoalDataStore. Both fields are fixed at construction, and every
 * get() goes through provideInstance and then the proxy method.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesCloudGoalDataStoreFactory implements Factory<CloudGoalDataStore> {
  private final DataStoreModule module;

  private final Provider<WSGoalStore> storeProvider;

  public DataStoreModule_ProvidesCloudGoalDataStoreFactory(DataStoreModule module,
      Provider<WSGoalStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CloudGoalDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudGoalDataStore provideInstance(DataStoreModule module,
      Provider<WSGoalStore> storeProvider) {
    // The store is resolved before the module method runs, once per call.
    return proxyProvidesCloudGoalDataStore(module, storeProvider.get());
  }

  /**
   * create is a static alternative to the constructor that takes the same module and provider.
   */
  public static DataStoreModule_ProvidesCloudGoalDataStoreFactory create(DataStoreModule module,
      Provider<WSGoalStore> storeProvider) {
    return new DataStoreModule_ProvidesCloudGoalDataStoreFactory(module, storeProvider);
  }

  public static CloudGoalDataStore proxyProvidesCloudGoalDataStore(DataStoreModule instance,
      WSGoalStore store) {
    // A null result from the module fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesCloudGoalDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
