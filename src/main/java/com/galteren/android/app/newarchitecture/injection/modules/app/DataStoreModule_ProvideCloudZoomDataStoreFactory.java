/*
 * Supplies a CloudZoomDataStore by handing a WSZoomStore from its provider to
 * DataStoreModule.provideCloudZoomDataStore. The result is checked for null on every get(). The
 * module and provider are fixed at construction and shared by all later calls, with no caching in
 * between.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudZoomDataStoreFactory implements Factory<CloudZoomDataStore> {
  private final DataStoreModule module;

  private final Provider<WSZoomStore> wsZoomStoreProvider;

  public DataStoreModule_ProvideCloudZoomDataStoreFactory(DataStoreModule module,
      Provider<WSZoomStore> wsZoomStoreProvider) {
    this.module = module;
    this.wsZoomStoreProvider = wsZoomStoreProvider;
  }

  @Override
  public CloudZoomDataStore get() {
    return provideInstance(module, wsZoomStoreProvider);
  }

  public static CloudZoomDataStore provideInstance(DataStoreModule module,
      Provider<WSZoomStore> wsZoomStoreProvider) {
    // The provider is read only here, so building the factory through create or the constructor
    // resolves nothing.
    return proxyProvideCloudZoomDataStore(module, wsZoomStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudZoomDataStoreFactory create(DataStoreModule module,
      Provider<WSZoomStore> wsZoomStoreProvider) {
    return new DataStoreModule_ProvideCloudZoomDataStoreFactory(module, wsZoomStoreProvider);
  }

  public static CloudZoomDataStore proxyProvideCloudZoomDataStore(DataStoreModule instance,
      WSZoomStore wsZoomStore) {
    // A null from provideCloudZoomDataStore ends in NullPointerException here rather than reaching
    // the code that asked for the store.
    return Preconditions.checkNotNull(instance.provideCloudZoomDataStore(wsZoomStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
