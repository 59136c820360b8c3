/*
 * Supplies CacheActivityDataStore by resolving a DBActivityStore through the stored provider and
 * running it through the module's pass-through method with a non-null check.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheActivityDataStoreFactory implements Factory<CacheActivityDataStore> {
    private final DataStoreModule module;

    /**
     * Despite its name, this field is a Provider, not the store; store.get() yields the
     * DBActivityStore each time it is called.
     */
    private final Provider<DBActivityStore> store;

    public DataStoreModule_ProvideCacheActivityDataStoreFactory(DataStoreModule module,
                                                                Provider<DBActivityStore> store) {
        this.module = module;
        this.store = store;
    }

    /**
     * Work runs in this order: the provider first, then the module method, then the null check in
     * the proxy.
     */
    @Override
    public CacheActivityDataStore get() {
        return provideInstance(module, store);
    }

    /**
     * Usable without a factory instance when the caller already has the module and the provider.
     */
    public static CacheActivityDataStore provideInstance(DataStoreModule module,
                                                         Provider<DBActivityStore> store) {
        return proxyProvideCacheActivityDataStore(module, store.get());
    }

    public static DataStoreModule_ProvideCacheActivityDataStoreFactory create(DataStoreModule module,
                                                                              Provider<DBActivityStore> store) {
        return new DataStoreModule_ProvideCacheActivityDataStoreFactory(module, store);
    }

    /**
     * Throws NullPointerException if provideCacheActivityDataStore returns null, which happens
     * when the provider yields null.
     */
    public static CacheActivityDataStore proxyProvideCacheActivityDataStore(DataStoreModule instance,
                                                                            DBActivityStore store) {
        return Preconditions.checkNotNull(instance.provideCacheActivityDataStore(store),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
