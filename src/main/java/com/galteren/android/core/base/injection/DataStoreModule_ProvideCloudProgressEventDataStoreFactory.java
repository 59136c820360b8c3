/*
 * Builds a CloudProgressEventDataStore by fetching a WSProgressEventStore from its Provider and
 * handing it to DataStoreModule.provideCloudProgressEventDataStore. get() delegates to
 * provideInstance, which resolves the provider and calls the proxy method, and that method calls
 * the module and applies the null check. Both fields are set only in the constructor.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudProgressEventDataStoreFactory implements Factory<CloudProgressEventDataStore> {
  private final DataStoreModule module;

  private final Provider<WSProgressEventStore> storeProvider;

  public DataStoreModule_ProvideCloudProgressEventDataStoreFactory(DataStoreModule module, Provider<WSProgressEventStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call runs the full chain again, because this class holds no result.
   */
  @Override
  public CloudProgressEventDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudProgressEventDataStore provideInstance(DataStoreModule module, Provider<WSProgressEventStore> storeProvider) {
    return proxyProvideCloudProgressEventDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudProgressEventDataStoreFactory create(DataStoreModule module, Provider<WSProgressEventStore> storeProvider) {
    return new DataStoreModule_ProvideCloudProgressEventDataStoreFactory(module, storeProvider);
  }

  /**
   * Works with a WSProgressEventStore the caller already has; a null from the module throws
   * NullPointerException.
   */
  public static CloudProgressEventDataStore proxyProvideCloudProgressEventDataStore(DataStoreModule instance, WSProgressEventStore store) {
    return Preconditions.checkNotNull(instance.provideCloudProgressEventDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
