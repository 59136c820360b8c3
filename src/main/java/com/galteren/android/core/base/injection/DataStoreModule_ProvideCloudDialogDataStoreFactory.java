/*
 * Supplies a CloudDialogDataStore by taking a WSDialogStore from cloudDialogDataStoreProvider and
 * passing it to DataStoreModule.provideCloudDialogDataStore. get() leads to provideInstance, which
 * resolves the provider and calls the proxy method, and the proxy calls the module and refuses a
 * null result. The provider field keeps its own name through every method, but it plays the same
 * role as storeProvider does in the sibling factories.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudDialogDataStoreFactory implements Factory<CloudDialogDataStore> {
  private final DataStoreModule module;

  private final Provider<WSDialogStore> cloudDialogDataStoreProvider;

  public DataStoreModule_ProvideCloudDialogDataStoreFactory(DataStoreModule module, Provider<WSDialogStore> cloudDialogDataStoreProvider) {
    this.module = module;
    this.cloudDialogDataStoreProvider = cloudDialogDataStoreProvider;
  }

  /**
   * Nothing is cached, so each call asks the provider for a store and calls the module again.
   */
  @Override
  public CloudDialogDataStore get() {
    return provideInstance(module, cloudDialogDataStoreProvider);
  }

  public static CloudDialogDataStore provideInstance(DataStoreModule module, Provider<WSDialogStore> cloudDialogDataStoreProvider) {
    return proxyProvideCloudDialogDataStore(module, cloudDialogDataStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudDialogDataStoreFactory create(DataStoreModule module, Provider<WSDialogStore> cloudDialogDataStoreProvider) {
    return new DataStoreModule_ProvideCloudDialogDataStoreFactory(module, cloudDialogDataStoreProvider);
  }

  /**
   * Takes a ready WSDialogStore; if the module returns null, NullPointerException is thrown with
   * this message.
   */
  public static CloudDialogDataStore proxyProvideCloudDialogDataStore(DataStoreModule instance, WSDialogStore cloudDialogDataStore) {
    return Preconditions.checkNotNull(instance.provideCloudDialogDataStore(cloudDialogDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
