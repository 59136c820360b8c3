/*
 * Produces a CloudTutorSessionDataStore made by the module's provideCloudTutorSessionDataStore
 * from a WSTutorSessionStore. get() calls provideInstance, which pulls the store from its provider
 * and passes it to the proxy method. The proxy calls the module and checks for null. The module
 * and the provider are fixed at construction, and nothing is resolved before get() runs.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudTutorSessionDataStoreFactory implements Factory<CloudTutorSessionDataStore> {
  private final DataStoreModule module;

  /**
   * Resolved on demand, so holding this field does not create the store.
   */
  private final Provider<WSTutorSessionStore> wsTutorsessionStoreProvider;

  public DataStoreModule_ProvideCloudTutorSessionDataStoreFactory(DataStoreModule module,
      Provider<WSTutorSessionStore> wsTutorsessionStoreProvider) {
    this.module = module;
    this.wsTutorsessionStoreProvider = wsTutorsessionStoreProvider;
  }

  @Override
  public CloudTutorSessionDataStore get() {
    return provideInstance(module, wsTutorsessionStoreProvider);
  }

  public static CloudTutorSessionDataStore provideInstance(DataStoreModule module,
      Provider<WSTutorSessionStore> wsTutorsessionStoreProvider) {
    // The provider is consulted on every call, and the module method runs each time as well.
    return proxyProvideCloudTutorSessionDataStore(module, wsTutorsessionStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudTutorSessionDataStoreFactory create(DataStoreModule module,
      Provider<WSTutorSessionStore> wsTutorsessionStoreProvider) {
    return new DataStoreModule_ProvideCloudTutorSessionDataStoreFactory(module, wsTutorsessionStoreProvider);
  }

  public static CloudTutorSessionDataStore proxyProvideCloudTutorSessionDataStore(DataStoreModule instance,
      WSTutorSessionStore wsTutorsessionStore) {
    // A null return from the module leads to NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideCloudTutorSessionDataStore(wsTutorsessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
