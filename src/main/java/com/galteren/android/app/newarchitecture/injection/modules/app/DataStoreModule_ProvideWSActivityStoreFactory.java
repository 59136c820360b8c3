/*
 * Produces the CloudActivityDataStore binding by passing a WSActivityStore to
 * DataStoreModule.provideWSActivityStore. get() supplies the stored module and provider,
 * provideInstance resolves the provider, and proxyProvideWSActivityStore calls the module and
 * enforces a non-null result. Nothing is cached in this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideWSActivityStoreFactory implements Factory<CloudActivityDataStore> {
  private final DataStoreModule module;

  private final Provider<WSActivityStore> storeProvider;

  public DataStoreModule_ProvideWSActivityStoreFactory(DataStoreModule module,
      Provider<WSActivityStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CloudActivityDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static CloudActivityDataStore provideInstance(DataStoreModule module,
      Provider<WSActivityStore> storeProvider) {
    return proxyProvideWSActivityStore(module, storeProvider.get());
  }

  /**
   * Does the same as the public constructor; neither touches the provider, so creating the factory
   * resolves no dependencies.
   */
  public static DataStoreModule_ProvideWSActivityStoreFactory create(DataStoreModule module,
      Provider<WSActivityStore> storeProvider) {
    return new DataStoreModule_ProvideWSActivityStoreFactory(module, storeProvider);
  }

  public static CloudActivityDataStore proxyProvideWSActivityStore(DataStoreModule instance,
      WSActivityStore store) {
    // The module's return value is passed on unchanged; only null is rejected, with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideWSActivityStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
