/*
 * Provides a CloudZoomDataStore by fetching a WSZoomStore from its Provider and passing it to
 * DataStoreModule.provideCloudZoomDataStore. get() runs provideInstance, which resolves the store
 * and calls the proxy method, and the proxy calls the module and rejects null. The module and
 * provider are fixed in the constructor.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudZoomDataStoreFactory implements Factory<CloudZoomDataStore> {
  private final DataStoreModule module;

  private final Provider<WSZoomStore> storeProvider;

  public DataStoreModule_ProvideCloudZoomDataStoreFactory(DataStoreModule module, Provider<WSZoomStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, since nothing is cached.
   */
  @Override
  public CloudZoomDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudZoomDataStore provideInstance(DataStoreModule module, Provider<WSZoomStore> storeProvider) {
    return proxyProvideCloudZoomDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudZoomDataStoreFactory create(DataStoreModule module, Provider<WSZoomStore> storeProvider) {
    return new DataStoreModule_ProvideCloudZoomDataStoreFactory(module, storeProvider);
  }

  /**
   * The module must not return null; if it does, NullPointerException is thrown with this message.
   */
  public static CloudZoomDataStore proxyProvideCloudZoomDataStore(DataStoreModule instance, WSZoomStore store) {
    return Preconditions.checkNotNull(instance.provideCloudZoomDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
