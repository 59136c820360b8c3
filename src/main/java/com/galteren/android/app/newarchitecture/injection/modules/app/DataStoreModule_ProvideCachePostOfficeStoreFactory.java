/*
 * Dagger factory for DataStoreModule's cache post office store. get() and provideInstance draw a
 * DBPostOfficeStore from the provider and hand it to provideCachePostOfficeStore, while the static
 * proxy method lets callers pass a store they already hold. Nothing is kept between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.store.cache.DBPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCachePostOfficeStoreFactory implements Factory<CachePostOfficeStore> {
  private final DataStoreModule module;

  private final Provider<DBPostOfficeStore> dbPostOfficeStoreProvider;

  public DataStoreModule_ProvideCachePostOfficeStoreFactory(DataStoreModule module,
      Provider<DBPostOfficeStore> dbPostOfficeStoreProvider) {
    this.module = module;
    this.dbPostOfficeStoreProvider = dbPostOfficeStoreProvider;
  }

  @Override
  public CachePostOfficeStore get() {
    return provideInstance(module, dbPostOfficeStoreProvider);
  }

  public static CachePostOfficeStore provideInstance(DataStoreModule module,
      Provider<DBPostOfficeStore> dbPostOfficeStoreProvider) {
    return proxyProvideCachePostOfficeStore(module, dbPostOfficeStoreProvider.get());
  }

  public static DataStoreModule_ProvideCachePostOfficeStoreFactory create(DataStoreModule module,
      Provider<DBPostOfficeStore> dbPostOfficeStoreProvider) {
    return new DataStoreModule_ProvideCachePostOfficeStoreFactory(module, dbPostOfficeStoreProvider);
  }

  public static CachePostOfficeStore proxyProvideCachePostOfficeStore(DataStoreModule instance,
      DBPostOfficeStore dbPostOfficeStore) {
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCachePostOfficeStore(dbPostOfficeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
