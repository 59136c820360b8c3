/*
 * Yields a CloudLineDataStore by resolving a WSLineStore from its Provider and passing it to
 * DataStoreModule.provideCloudLineDataStore. Control moves from get() to provideInstance and then
 * to the proxy method, which calls the module and rejects null. The module and provider are fixed
 * at construction.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudLineDataStoreFactory implements Factory<CloudLineDataStore> {
  private final DataStoreModule module;

  private final Provider<WSLineStore> storeProvider;

  public DataStoreModule_ProvideCloudLineDataStoreFactory(DataStoreModule module, Provider<WSLineStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * No instance is kept, so each call fetches a store and calls the module anew.
   */
  @Override
  public CloudLineDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudLineDataStore provideInstance(DataStoreModule module, Provider<WSLineStore> storeProvider) {
    return proxyProvideCloudLineDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudLineDataStoreFactory create(DataStoreModule module, Provider<WSLineStore> storeProvider) {
    return new DataStoreModule_ProvideCloudLineDataStoreFactory(module, storeProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null, so the result is never null.
   */
  public static CloudLineDataStore proxyProvideCloudLineDataStore(DataStoreModule instance, WSLineStore store) {
    return Preconditions.checkNotNull(instance.provideCloudLineDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
