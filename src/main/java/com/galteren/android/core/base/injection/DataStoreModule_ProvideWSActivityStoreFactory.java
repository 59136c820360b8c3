/*
 * Builds a CloudActivityDataStore by fetching a WSActivityStore from its Provider and handing it
 * to DataStoreModule.provideWSActivityStore. The method names follow the concrete store while the
 * returned type is the contract interface. get() goes through provideInstance to the proxy method,
 * which calls the module and rejects null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideWSActivityStoreFactory implements Factory<CloudActivityDataStore> {
  private final DataStoreModule module;

  private final Provider<WSActivityStore> storeProvider;

  public DataStoreModule_ProvideWSActivityStoreFactory(DataStoreModule module, Provider<WSActivityStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Nothing is cached, so each call resolves the provider and calls the module again.
   */
  @Override
  public CloudActivityDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudActivityDataStore provideInstance(DataStoreModule module, Provider<WSActivityStore> storeProvider) {
    return proxyProvideWSActivityStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideWSActivityStoreFactory create(DataStoreModule module, Provider<WSActivityStore> storeProvider) {
    return new DataStoreModule_ProvideWSActivityStoreFactory(module, storeProvider);
  }

  /**
   * Takes a ready WSActivityStore; a null result from the module throws NullPointerException.
   */
  public static CloudActivityDataStore proxyProvideWSActivityStore(DataStoreModule instance, WSActivityStore store) {
    return Preconditions.checkNotNull(instance.provideWSActivityStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
