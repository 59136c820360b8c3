/*
 * Yields a CloudLineDataStore by handing the WSLineStore from its provider to the module's
 * provideCloudLineDataStore. get() goes through provideInstance, which resolves the provider, to
 * the proxy method, which calls the module and rejects null. create is a static wrapper around the
 * constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudLineDataStoreFactory implements Factory<CloudLineDataStore> {
  private final DataStoreModule module;

  /**
   * Deferred: this provider is read only when get() runs.
   */
  private final Provider<WSLineStore> wsLineStoreProvider;

  public DataStoreModule_ProvideCloudLineDataStoreFactory(DataStoreModule module,
      Provider<WSLineStore> wsLineStoreProvider) {
    this.module = module;
    this.wsLineStoreProvider = wsLineStoreProvider;
  }

  @Override
  public CloudLineDataStore get() {
    return provideInstance(module, wsLineStoreProvider);
  }

  public static CloudLineDataStore provideInstance(DataStoreModule module,
      Provider<WSLineStore> wsLineStoreProvider) {
    // There is no caching, so every call triggers a fresh provider lookup and module call.
    return proxyProvideCloudLineDataStore(module, wsLineStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudLineDataStoreFactory create(DataStoreModule module,
      Provider<WSLineStore> wsLineStoreProvider) {
    return new DataStoreModule_ProvideCloudLineDataStoreFactory(module, wsLineStoreProvider);
  }

  public static CloudLineDataStore proxyProvideCloudLineDataStore(DataStoreModule instance,
      WSLineStore wsLineStore) {
    // A null module result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCloudLineDataStore(wsLineStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
