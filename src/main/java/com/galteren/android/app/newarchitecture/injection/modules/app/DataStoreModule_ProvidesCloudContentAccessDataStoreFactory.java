/*
 * Supplies CloudContentAccessDataStore to Dagger by handing a WSContentAccessStore to
 * DataStoreModule.providesCloudContentAccessDataStore. get() relies on the module and provider
 * captured in the constructor. It passes them to provideInstance, which obtains the store and
 * delegates to the static proxy that calls the module and checks for null. Because no result is
 * stored, repeated get() calls repeat the provider lookup and the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    // The provider lookup happens here rather than in the constructor, so the dependency is
    // resolved only when a value is actually requested.
    return proxyProvidesCloudContentAccessDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvidesCloudContentAccessDataStoreFactory create(DataStoreModule module,
      Provider<WSContentAccessStore> storeProvider) {
    return new DataStoreModule_ProvidesCloudContentAccessDataStoreFactory(module, storeProvider);
  }

  public static CloudContentAccessDataStore proxyProvidesCloudContentAccessDataStore(
      DataStoreModule instance, WSContentAccessStore store) {
    // The module's value is returned without change, except that null is turned into a
    // NullPointerException with the stated message.
    return Preconditions.checkNotNull(instance.providesCloudContentAccessDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
