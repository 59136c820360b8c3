/*
 * Yields a ClassDataStore built by the module's provideClassDataStore from a WSClassStore. get()
 * calls provideInstance, which pulls the WSClassStore from its provider and passes it to the proxy
 * method. The proxy calls the module and throws on null. Nothing is resolved until get() is
 * called.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideClassDataStoreFactory implements Factory<ClassDataStore> {
  private final DataStoreModule module;

  /**
   * The provider is deferred: its get() is called only inside provideInstance.
   */
  private final Provider<WSClassStore> wsClassStoreProvider;

  public DataStoreModule_ProvideClassDataStoreFactory(DataStoreModule module,
      Provider<WSClassStore> wsClassStoreProvider) {
    this.module = module;
    this.wsClassStoreProvider = wsClassStoreProvider;
  }

  @Override
  public ClassDataStore get() {
    return provideInstance(module, wsClassStoreProvider);
  }

  public static ClassDataStore provideInstance(DataStoreModule module,
      Provider<WSClassStore> wsClassStoreProvider) {
    // A lookup and a module call happen on every invocation, with no caching in this class.
    return proxyProvideClassDataStore(module, wsClassStoreProvider.get());
  }

  public static DataStoreModule_ProvideClassDataStoreFactory create(DataStoreModule module,
      Provider<WSClassStore> wsClassStoreProvider) {
    return new DataStoreModule_ProvideClassDataStoreFactory(module, wsClassStoreProvider);
  }

  public static ClassDataStore proxyProvideClassDataStore(DataStoreModule instance,
      WSClassStore wsClassStore) {
    // A null return from the module becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideClassDataStore(wsClassStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
