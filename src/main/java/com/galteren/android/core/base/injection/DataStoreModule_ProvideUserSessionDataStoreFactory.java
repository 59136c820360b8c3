/*
 * Yields a UserSessionDataStore by resolving a UserSessionStore from its Provider and passing it
 * to DataStoreModule.provideUserSessionDataStore. Control runs from get() through provideInstance,
 * which fetches the store, to the proxy method, which calls the module and checks the result for
 * null. Both fields are set only at construction.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserSessionDataStoreFactory implements Factory<UserSessionDataStore> {
  private final DataStoreModule module;

  private final Provider<UserSessionStore> storeProvider;

  public DataStoreModule_ProvideUserSessionDataStoreFactory(DataStoreModule module, Provider<UserSessionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call repeats the provider and module calls, because this class stores no instance.
   */
  @Override
  public UserSessionDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static UserSessionDataStore provideInstance(DataStoreModule module, Provider<UserSessionStore> storeProvider) {
    return proxyProvideUserSessionDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideUserSessionDataStoreFactory create(DataStoreModule module, Provider<UserSessionStore> storeProvider) {
    return new DataStoreModule_ProvideUserSessionDataStoreFactory(module, storeProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException rather than passing the null on.
   */
  public static UserSessionDataStore proxyProvideUserSessionDataStore(DataStoreModule instance, UserSessionStore store) {
    return Preconditions.checkNotNull(instance.provideUserSessionDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
