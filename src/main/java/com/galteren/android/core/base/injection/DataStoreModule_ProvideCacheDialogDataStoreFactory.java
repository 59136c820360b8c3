/*
 * Delivers CacheDialogDataStore: get resolves a DBDialogStore from the provider, passes it through
 * provideCacheDialogDataStore on the held module, and checks the result for null before returning
 * it.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheDialogDataStoreFactory implements Factory<CacheDialogDataStore> {
    private final DataStoreModule module;

    /**
     * Provider of the DB implementation, queried on every get.
     */
    private final Provider<DBDialogStore> store;

    public DataStoreModule_ProvideCacheDialogDataStoreFactory(DataStoreModule module,
                                                              Provider<DBDialogStore> store) {
        this.module = module;
        this.store = store;
    }

    @Override
    public CacheDialogDataStore get() {
        return provideInstance(module, store);
    }

    /**
     * Static form of get; it takes the provider rather than a store, so resolution happens inside
     * this call.
     */
    public static CacheDialogDataStore provideInstance(DataStoreModule module,
                                                       Provider<DBDialogStore> store) {
        return proxyProvideCacheDialogDataStore(module, store.get());
    }

    /**
     * Creates a new factory on each call, so callers that want a single factory must keep the
     * returned object.
     */
    public static DataStoreModule_ProvideCacheDialogDataStoreFactory create(DataStoreModule module,
                                                                            Provider<DBDialogStore> store) {
        return new DataStoreModule_ProvideCacheDialogDataStoreFactory(module, store);
    }

    /**
     * Takes an already-resolved DBDialogStore together with the module, and rejects a null result
     * with NullPointerException.
     */
    public static CacheDialogDataStore proxyProvideCacheDialogDataStore(DataStoreModule instance,
                                                                        DBDialogStore store) {
        return Preconditions.checkNotNull(instance.provideCacheDialogDataStore(store),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
