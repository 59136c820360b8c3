/*
 * Provides a CloudAccountDataStore made by the module's provideCloudAccountDataStore from a
 * WSAccountStore. The call path is get() to provideInstance, which resolves the provider, and then
 * to the proxy method, which calls the module and checks the result for null. The module and the
 * provider are fixed in the constructor and never reassigned.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudAccountDataStoreFactory implements Factory<CloudAccountDataStore> {
  private final DataStoreModule module;

  /**
   * Used lazily. Holding it does not create a WSAccountStore.
   */
  private final Provider<WSAccountStore> wsAccountStoreProvider;

  public DataStoreModule_ProvideCloudAccountDataStoreFactory(DataStoreModule module,
      Provider<WSAccountStore> wsAccountStoreProvider) {
    this.module = module;
    this.wsAccountStoreProvider = wsAccountStoreProvider;
  }

  @Override
  public CloudAccountDataStore get() {
    return provideInstance(module, wsAccountStoreProvider);
  }

  public static CloudAccountDataStore provideInstance(DataStoreModule module,
      Provider<WSAccountStore> wsAccountStoreProvider) {
    // This runs on every get(): it resolves the provider, then calls the module with that store.
    return proxyProvideCloudAccountDataStore(module, wsAccountStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudAccountDataStoreFactory create(DataStoreModule module,
      Provider<WSAccountStore> wsAccountStoreProvider) {
    return new DataStoreModule_ProvideCloudAccountDataStoreFactory(module, wsAccountStoreProvider);
  }

  public static CloudAccountDataStore proxyProvideCloudAccountDataStore(DataStoreModule instance,
      WSAccountStore wsAccountStore) {
    // Throws NullPointerException with this message if the module yields null, so no null store
    // leaves this factory.
    return Preconditions.checkNotNull(instance.provideCloudAccountDataStore(wsAccountStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
