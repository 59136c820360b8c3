/*
 * Supplies a CloudWordDataStore on request. get() pulls a WSWordStore from its provider, passes it
 * to DataStoreModule.provideCloudWordDataStore and returns the result, rejecting null. Nothing is
 * cached here, so every get() resolves the provider and calls the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudWordDataStoreFactory implements Factory<CloudWordDataStore> {
  private final DataStoreModule module;

  private final Provider<WSWordStore> wsWordStoreProvider;

  public DataStoreModule_ProvideCloudWordDataStoreFactory(DataStoreModule module,
      Provider<WSWordStore> wsWordStoreProvider) {
    this.module = module;
    this.wsWordStoreProvider = wsWordStoreProvider;
  }

  @Override
  public CloudWordDataStore get() {
    return provideInstance(module, wsWordStoreProvider);
  }

  public static CloudWordDataStore provideInstance(DataStoreModule module,
      Provider<WSWordStore> wsWordStoreProvider) {
    // The WSWordStore is resolved at call time, not when the factory is built, so each request
    // gets whatever the provider hands out then.
    return proxyProvideCloudWordDataStore(module, wsWordStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudWordDataStoreFactory create(DataStoreModule module,
      Provider<WSWordStore> wsWordStoreProvider) {
    return new DataStoreModule_ProvideCloudWordDataStoreFactory(module, wsWordStoreProvider);
  }

  public static CloudWordDataStore proxyProvideCloudWordDataStore(DataStoreModule instance,
      WSWordStore wsWordStore) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive a null store.
    return Preconditions.checkNotNull(instance.provideCloudWordDataStore(wsWordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
