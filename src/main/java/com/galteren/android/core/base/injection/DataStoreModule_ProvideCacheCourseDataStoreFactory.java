/*
 * Builds CacheCourseDataStore for injection sites: the DBCourseStore from the provider goes
 * through DataStoreModule.provideCacheCourseDataStore and must come back non-null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideCacheCourseDataStoreFactory implements Factory<CacheCourseDataStore> {
    /**
     * Needed because provideCacheCourseDataStore is an instance method, not a static one.
     */
    private final DataStoreModule module;

    private final Provider<DBCourseStore> store;

    public DataStoreModule_ProvideCacheCourseDataStoreFactory(DataStoreModule module,
                                                              Provider<DBCourseStore> store) {
        this.module = module;
        this.store = store;
    }

    /**
     * Returns whatever the provider gives at this moment, so two calls return the same object only
     * if the provider does.
     */
    @Override
    public CacheCourseDataStore get() {
        return provideInstance(module, store);
    }

    public static CacheCourseDataStore provideInstance(DataStoreModule module,
                                                       Provider<DBCourseStore> store) {
        return proxyProvideCacheCourseDataStore(module, store.get());
    }

    /**
     * Equivalent to calling the public constructor, and gives a new factory on each call.
     */
    public static DataStoreModule_ProvideCacheCourseDataStoreFactory create(DataStoreModule module,
                                                                            Provider<DBCourseStore> store) {
        return new DataStoreModule_ProvideCacheCourseDataStoreFactory(module, store);
    }

    /**
     * A null from the module method stops here with a NullPointerException carrying the fixed
     * message.
     */
    public static CacheCourseDataStore proxyProvideCacheCourseDataStore(DataStoreModule instance,
                                                                        DBCourseStore store) {
        return Preconditions.checkNotNull(instance.provideCacheCourseDataStore(store),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
