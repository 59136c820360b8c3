/*
 * Supplies a CloudTutorSessionDataStore by taking a WSTutorSessionStore from its Provider and
 * passing it to DataStoreModule.provideCloudTutorSessionDataStore. get(), then provideInstance,
 * then the proxy method run in turn, and the proxy calls the module and rejects a null result. The
 * module and provider stay fixed after construction.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudTutorSessionDataStoreFactory implements Factory<CloudTutorSessionDataStore> {
  private final DataStoreModule module;

  private final Provider<WSTutorSessionStore> storeProvider;

  public DataStoreModule_ProvideCloudTutorSessionDataStoreFactory(DataStoreModule module, Provider<WSTutorSessionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Not memoised: every call resolves storeProvider and calls the module again.
   */
  @Override
  public CloudTutorSessionDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudTutorSessionDataStore provideInstance(DataStoreModule module, Provider<WSTutorSessionStore> storeProvider) {
    return proxyProvideCloudTutorSessionDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideCloudTutorSessionDataStoreFactory create(DataStoreModule module, Provider<WSTutorSessionStore> storeProvider) {
    return new DataStoreModule_ProvideCloudTutorSessionDataStoreFactory(module, storeProvider);
  }

  /**
   * A null from the module raises NullPointerException here instead of being returned.
   */
  public static CloudTutorSessionDataStore proxyProvideCloudTutorSessionDataStore(DataStoreModule instance, WSTutorSessionStore store) {
    return Preconditions.checkNotNull(instance.provideCloudTutorSessionDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
