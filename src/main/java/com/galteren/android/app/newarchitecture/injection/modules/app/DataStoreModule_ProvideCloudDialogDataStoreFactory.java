/*
 * Delivers a CloudDialogDataStore built by the module's provideCloudDialogDataStore from a
 * WSDialogStore. The path runs from get() through provideInstance, which pulls the store from its
 * provider, to the proxy method, which calls the module and rejects null. No value is produced
 * until get() is called.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudDialogDataStoreFactory implements Factory<CloudDialogDataStore> {
  private final DataStoreModule module;

  /**
   * The store is resolved lazily through this provider on each request.
   */
  private final Provider<WSDialogStore> wsDialogStoreProvider;

  public DataStoreModule_ProvideCloudDialogDataStoreFactory(DataStoreModule module,
      Provider<WSDialogStore> wsDialogStoreProvider) {
    this.module = module;
    this.wsDialogStoreProvider = wsDialogStoreProvider;
  }

  @Override
  public CloudDialogDataStore get() {
    return provideInstance(module, wsDialogStoreProvider);
  }

  public static CloudDialogDataStore provideInstance(DataStoreModule module,
      Provider<WSDialogStore> wsDialogStoreProvider) {
    // There is no caching here: each get() means one provider lookup and one module call.
    return proxyProvideCloudDialogDataStore(module, wsDialogStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudDialogDataStoreFactory create(DataStoreModule module,
      Provider<WSDialogStore> wsDialogStoreProvider) {
    return new DataStoreModule_ProvideCloudDialogDataStoreFactory(module, wsDialogStoreProvider);
  }

  public static CloudDialogDataStore proxyProvideCloudDialogDataStore(DataStoreModule instance,
      WSDialogStore wsDialogStore) {
    // If the module returns null, this throws NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(instance.provideCloudDialogDataStore(wsDialogStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
