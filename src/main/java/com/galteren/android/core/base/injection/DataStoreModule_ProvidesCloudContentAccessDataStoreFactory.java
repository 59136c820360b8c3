/*
 * Builds a CloudContentAccessDataStore for injection from a WSContentAccessStore. get() defers to
 * the static provideInstance, which pulls the store from its provider and passes it through the
 * static proxy into DataStoreModule.providesCloudContentAccessDataStore. The static forms let a
 * caller that already holds a module and a provider, or a ready store, obtain the value without an
 * instance of this class.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvidesCloudContentAccessDataStoreFactory implements Factory<CloudContentAccessDataStore> {
  private final DataStoreModule module;

  private final Provider<WSContentAccessStore> storeProvider;

  public DataStoreModule_ProvidesCloudContentAccessDataStoreFactory(DataStoreModule module,
      Provider<WSContentAccessStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CloudContentAccessDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudContentAccessDataStore provideInstance(DataStoreModule module,
      Provider<WSContentAccessStore> storeProvider) {
    // Each call asks the provider again and keeps nothing, so no result is cached in this class.
    return proxyProvidesCloudContentAccessDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCloudContentAccessDataStoreFactory create(
      DataStoreModule module, Provider<WSContentAccessStore> storeProvider) {
    return new DataStoreModule_ProvidesCloudContentAccessDataStoreFactory(module, storeProvider);
  }

  public static CloudContentAccessDataStore proxyProvidesCloudContentAccessDataStore(
      DataStoreModule instance, WSContentAccessStore store) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCloudContentAccessDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
