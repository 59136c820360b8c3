/*
 * Produces a CloudWordDataStore by resolving a WSWordStore from its Provider and handing it to
 * DataStoreModule.provideCloudWordDataStore. get() calls provideInstance, which fetches the store
 * and calls the proxy method, and the proxy calls the module and checks for null. Both fields are
 * assigned once.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudWordDataStoreFactory implements Factory<CloudWordDataStore> {
  private final DataStoreModule module;

  private final Provider<WSWordStore> storeProvider;

  public DataStoreModule_ProvideCloudWordDataStoreFactory(DataStoreModule module, Provider<WSWordStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Keeps no instance, so each call goes through the provider and the module again.
   */
  @Override
  public CloudWordDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudWordDataStore provideInstance(DataStoreModule module, Provider<WSWordStore> storeProvider) {
    return proxyProvideCloudWordDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudWordDataStoreFactory create(DataStoreModule module, Provider<WSWordStore> storeProvider) {
    return new DataStoreModule_ProvideCloudWordDataStoreFactory(module, storeProvider);
  }

  /**
   * Accepts a WSWordStore directly; a null return from the module throws NullPointerException.
   */
  public static CloudWordDataStore proxyProvideCloudWordDataStore(DataStoreModule instance, WSWordStore store) {
    return Preconditions.checkNotNull(instance.provideCloudWordDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
