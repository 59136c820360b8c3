/*
 * Builds a CloudAccountDataStore from a WSAccountStore: the store comes from the injected Provider
 * and goes to DataStoreModule.provideCloudAccountDataStore. The path runs from get() through
 * provideInstance, which resolves the provider, to the proxy method, which calls the module and
 * rejects null. The module and provider are set at construction.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudAccountDataStoreFactory implements Factory<CloudAccountDataStore> {
  private final DataStoreModule module;

  private final Provider<WSAccountStore> storeProvider;

  public DataStoreModule_ProvideCloudAccountDataStoreFactory(DataStoreModule module, Provider<WSAccountStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call resolves storeProvider and calls the module again; this class keeps no instance.
   */
  @Override
  public CloudAccountDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudAccountDataStore provideInstance(DataStoreModule module, Provider<WSAccountStore> storeProvider) {
    return proxyProvideCloudAccountDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudAccountDataStoreFactory create(DataStoreModule module, Provider<WSAccountStore> storeProvider) {
    return new DataStoreModule_ProvideCloudAccountDataStoreFactory(module, storeProvider);
  }

  /**
   * The module's result must be non-null, and otherwise NullPointerException is thrown here.
   */
  public static CloudAccountDataStore proxyProvideCloudAccountDataStore(DataStoreModule instance, WSAccountStore store) {
    return Preconditions.checkNotNull(instance.provideCloudAccountDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
