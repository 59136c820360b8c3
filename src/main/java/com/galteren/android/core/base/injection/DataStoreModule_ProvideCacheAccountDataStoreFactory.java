/*
 * Produces the CacheAccountDataStore binding: get asks dbAccountStoreProvider for a
 * DBAccountStore, hands it to DataStoreModule.provideCacheAccountDataStore, and returns the result
 * only if it is not null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheAccountDataStoreFactory implements Factory<CacheAccountDataStore> {
    private final DataStoreModule module;

    /**
     * get calls this provider on every request.
     */
    private final Provider<DBAccountStore> dbAccountStoreProvider;

    public DataStoreModule_ProvideCacheAccountDataStoreFactory(DataStoreModule module,
                                                               Provider<DBAccountStore> dbAccountStoreProvider) {
        this.module = module;
        this.dbAccountStoreProvider = dbAccountStoreProvider;
    }

    /**
     * Each call repeats the whole chain of provider, module method and null check, and nothing is
     * stored between calls.
     */
    @Override
    public CacheAccountDataStore get() {
        return provideInstance(module, dbAccountStoreProvider);
    }

    public static CacheAccountDataStore provideInstance(DataStoreModule module,
                                                        Provider<DBAccountStore> dbAccountStoreProvider) {
        return proxyProvideCacheAccountDataStore(module, dbAccountStoreProvider.get());
    }

    /**
     * Takes the same two arguments as the constructor, and the caller keeps the returned factory
     * to call get later.
     */
    public static DataStoreModule_ProvideCacheAccountDataStoreFactory create(DataStoreModule module,
                                                                             Provider<DBAccountStore> dbAccountStoreProvider) {
        return new DataStoreModule_ProvideCacheAccountDataStoreFactory(module, dbAccountStoreProvider);
    }

    /**
     * The only place the module method is called; a null return raises NullPointerException with
     * the fixed message instead of reaching an injection site.
     */
    public static CacheAccountDataStore proxyProvideCacheAccountDataStore(DataStoreModule instance,
                                                                          DBAccountStore dbAccountStore) {
        return Preconditions.checkNotNull(instance.provideCacheAccountDataStore(dbAccountStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
