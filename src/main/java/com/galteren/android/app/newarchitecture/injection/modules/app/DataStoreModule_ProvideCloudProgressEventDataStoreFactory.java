/*
 * Hands out a CloudProgressEventDataStore built by the module's provideCloudProgressEventDataStore
 * from a WSProgressEventStore. get() delegates to provideInstance, which resolves the provider and
 * calls the proxy method. The proxy calls the module and enforces a non-null result. The static
 * methods accept the module as an argument, so they work without an instance of this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudProgressEventDataStoreFactory implements Factory<CloudProgressEventDataStore> {
  private final DataStoreModule module;

  /**
   * Queried lazily. The constructor only stores it.
   */
  private final Provider<WSProgressEventStore> wsProgressEventStoreProvider;

  public DataStoreModule_ProvideCloudProgressEventDataStoreFactory(DataStoreModule module,
      Provider<WSProgressEventStore> wsProgressEventStoreProvider) {
    this.module = module;
    this.wsProgressEventStoreProvider = wsProgressEventStoreProvider;
  }

  @Override
  public CloudProgressEventDataStore get() {
    return provideInstance(module, wsProgressEventStoreProvider);
  }

  public static CloudProgressEventDataStore provideInstance(DataStoreModule module,
      Provider<WSProgressEventStore> wsProgressEventStoreProvider) {
    // The provider's get() runs on each call. Whether the same store comes back each time depends
    // on the provider passed in.
    return proxyProvideCloudProgressEventDataStore(module, wsProgressEventStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudProgressEventDataStoreFactory create(DataStoreModule module,
      Provider<WSProgressEventStore> wsProgressEventStoreProvider) {
    return new DataStoreModule_ProvideCloudProgressEventDataStoreFactory(module, wsProgressEventStoreProvider);
  }

  public static CloudProgressEventDataStore proxyProvideCloudProgressEventDataStore(DataStoreModule instance,
      WSProgressEventStore wsProgressEventStore) {
    // A null from the module becomes NullPointerException with this text, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideCloudProgressEventDataStore(wsProgressEventStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
