/*
 * Provides a CloudPostOfficeStore made by the module's provideCloudPostOfficeStore from a
 * WSPostOfficeStore. The path is get() to provideInstance, which pulls the store from its
 * provider, and then to the proxy method, which calls the module and refuses null. The module and
 * the provider are set once in the constructor and are final.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudPostOfficeStoreFactory implements Factory<CloudPostOfficeStore> {
  private final DataStoreModule module;

  /**
   * Only resolved inside provideInstance, so creating the factory obtains no store.
   */
  private final Provider<WSPostOfficeStore> wsPostOfficeStoreProvider;

  public DataStoreModule_ProvideCloudPostOfficeStoreFactory(DataStoreModule module,
      Provider<WSPostOfficeStore> wsPostOfficeStoreProvider) {
    this.module = module;
    this.wsPostOfficeStoreProvider = wsPostOfficeStoreProvider;
  }

  @Override
  public CloudPostOfficeStore get() {
    return provideInstance(module, wsPostOfficeStoreProvider);
  }

  public static CloudPostOfficeStore provideInstance(DataStoreModule module,
      Provider<WSPostOfficeStore> wsPostOfficeStoreProvider) {
    // This is repeated on every get(), with no result remembered between calls.
    return proxyProvideCloudPostOfficeStore(module, wsPostOfficeStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudPostOfficeStoreFactory create(DataStoreModule module,
      Provider<WSPostOfficeStore> wsPostOfficeStoreProvider) {
    return new DataStoreModule_ProvideCloudPostOfficeStoreFactory(module, wsPostOfficeStoreProvider);
  }

  public static CloudPostOfficeStore proxyProvideCloudPostOfficeStore(DataStoreModule instance,
      WSPostOfficeStore wsPostOfficeStore) {
    // If the module yields null, Preconditions throws NullPointerException with the quoted message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideCloudPostOfficeStore(wsPostOfficeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
