/*
 * Hands Dagger a UserSessionDataStore that DataStoreModule builds from a UserSessionStore. get()
 * forwards to provideInstance, which fetches the store from its provider and passes it to the
 * static proxy method, where the module's result is null-checked. No result is kept here, so each
 * get() asks both the provider and the module again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserSessionDataStoreFactory implements Factory<UserSessionDataStore> {
  private final DataStoreModule module;

  private final Provider<UserSessionStore> storeProvider;

  public DataStoreModule_ProvideUserSessionDataStoreFactory(DataStoreModule module,
      Provider<UserSessionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserSessionDataStore get() {
    return provideInstance(module, storeProvider);
  }

  /**
   * Being static, this can build the value from a module and provider without any factory
   * instance.
   */
  public static UserSessionDataStore provideInstance(DataStoreModule module,
      Provider<UserSessionStore> storeProvider) {
    return proxyProvideUserSessionDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideUserSessionDataStoreFactory create(DataStoreModule module,
      Provider<UserSessionStore> storeProvider) {
    return new DataStoreModule_ProvideUserSessionDataStoreFactory(module, storeProvider);
  }

  public static UserSessionDataStore proxyProvideUserSessionDataStore(DataStoreModule instance,
      UserSessionStore store) {
    // A null from provideUserSessionDataStore raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideUserSessionDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
