/*
 * Produces a CacheWordDataStore by handing the DBWordStore from its provider to the module's
 * provideCacheWordDataStore. get() goes through provideInstance and then the proxy method, and the
 * proxy throws if the module returns null. create simply wraps the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheWordDataStoreFactory implements Factory<CacheWordDataStore> {
  private final DataStoreModule module;

  /**
   * Not resolved at construction. It is looked up each time get() runs.
   */
  private final Provider<DBWordStore> wordStoreProvider;

  public DataStoreModule_ProvideCacheWordDataStoreFactory(DataStoreModule module,
      Provider<DBWordStore> wordStoreProvider) {
    this.module = module;
    this.wordStoreProvider = wordStoreProvider;
  }

  @Override
  public CacheWordDataStore get() {
    return provideInstance(module, wordStoreProvider);
  }

  public static CacheWordDataStore provideInstance(DataStoreModule module,
      Provider<DBWordStore> wordStoreProvider) {
    // Nothing here is cached, so every get() repeats both the provider lookup and the module call.
    return proxyProvideCacheWordDataStore(module, wordStoreProvider.get());
  }

  public static DataStoreModule_ProvideCacheWordDataStoreFactory create(DataStoreModule module,
      Provider<DBWordStore> wordStoreProvider) {
    return new DataStoreModule_ProvideCacheWordDataStoreFactory(module, wordStoreProvider);
  }

  public static CacheWordDataStore proxyProvideCacheWordDataStore(DataStoreModule instance,
      DBWordStore wordStore) {
    // Null is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideCacheWordDataStore(wordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
