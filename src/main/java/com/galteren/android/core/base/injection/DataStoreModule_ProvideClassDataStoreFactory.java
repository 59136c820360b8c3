/*
 * Supplies a ClassDataStore by resolving a WSClassStore from its Provider and passing it to
 * DataStoreModule.provideClassDataStore. get() goes through provideInstance to the proxy method,
 * which calls the module and checks for null. Both fields are fixed once constructed.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideClassDataStoreFactory implements Factory<ClassDataStore> {
  private final DataStoreModule module;

  private final Provider<WSClassStore> storeProvider;

  public DataStoreModule_ProvideClassDataStoreFactory(DataStoreModule module, Provider<WSClassStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  /**
   * Returns a fresh module call each time, because nothing is cached in this class.
   */
  @Override
  public ClassDataStore get() {
    return provideInstance(module, storeProvider);
  }

  public static ClassDataStore provideInstance(DataStoreModule module, Provider<WSClassStore> storeProvider) {
    return proxyProvideClassDataStore(module, storeProvider.get());
  }

  public static DataStoreModule_ProvideClassDataStoreFactory create(DataStoreModule module, Provider<WSClassStore> storeProvider) {
    return new DataStoreModule_ProvideClassDataStoreFactory(module, storeProvider);
  }

  /**
   * Callable with a WSClassStore already in hand; a null return from the module throws
   * NullPointerException.
   */
  public static ClassDataStore proxyProvideClassDataStore(DataStoreModule instance, WSClassStore store) {
    return Preconditions.checkNotNull(instance.provideClassDataStore(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
