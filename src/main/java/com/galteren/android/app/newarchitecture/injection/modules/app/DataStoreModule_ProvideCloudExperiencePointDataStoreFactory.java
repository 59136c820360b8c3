/*
 * Produces a CloudExperiencePointDataStore by passing the WSExperiencePointsStore from its
 * provider to the module's provideCloudExperiencePointDataStore. get() forwards to
 * provideInstance, which resolves the provider and calls the proxy method. The proxy calls the
 * module and enforces a non-null result. Because the static methods take the module explicitly,
 * they can make the value without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCloudExperiencePointDataStoreFactory implements Factory<CloudExperiencePointDataStore> {
  private final DataStoreModule module;

  /**
   * Not queried at construction. Its get() runs only when this factory is asked for a value.
   */
  private final Provider<WSExperiencePointsStore> wsExperiencePointsStoreProvider;

  public DataStoreModule_ProvideCloudExperiencePointDataStoreFactory(DataStoreModule module,
      Provider<WSExperiencePointsStore> wsExperiencePointsStoreProvider) {
    this.module = module;
    this.wsExperiencePointsStoreProvider = wsExperiencePointsStoreProvider;
  }

  @Override
  public CloudExperiencePointDataStore get() {
    return provideInstance(module, wsExperiencePointsStoreProvider);
  }

  public static CloudExperiencePointDataStore provideInstance(DataStoreModule module,
      Provider<WSExperiencePointsStore> wsExperiencePointsStoreProvider) {
    // The provider is consulted anew on every call. Whether the store is shared depends on the
    // provider supplied.
    return proxyProvideCloudExperiencePointDataStore(module, wsExperiencePointsStoreProvider.get());
  }

  public static DataStoreModule_ProvideCloudExperiencePointDataStoreFactory create(DataStoreModule module,
      Provider<WSExperiencePointsStore> wsExperiencePointsStoreProvider) {
    return new DataStoreModule_ProvideCloudExperiencePointDataStoreFactory(module, wsExperiencePointsStoreProvider);
  }

  public static CloudExperiencePointDataStore proxyProvideCloudExperiencePointDataStore(DataStoreModule instance,
      WSExperiencePointsStore wsExperiencePointsStore) {
    // A null return from the module surfaces as NullPointerException with this message, never as a
    // null value.
    return Preconditions.checkNotNull(instance.provideCloudExperiencePointDataStore(wsExperiencePointsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
