/*
 * Produces ZendeskDataRepository objects around one cloud store obtained from a provider. create
 * stores the provider, get resolves it and builds a new repository on each call, and newInstance
 * builds one from a store the caller already has.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.zendesk.CloudZendeskDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZendeskDataRepository_Factory implements Factory<ZendeskDataRepository> {
    private final Provider<CloudZendeskDataStore> zendeskDataStoreProvider;

    private ZendeskDataRepository_Factory(Provider<CloudZendeskDataStore> zendeskDataStoreProvider) {
        this.zendeskDataStoreProvider = zendeskDataStoreProvider;
    }

    @Override
    public ZendeskDataRepository get() {
        // Resolving the provider here rather than in the constructor delays the lookup until a
        // repository is actually requested.
        return new ZendeskDataRepository(zendeskDataStoreProvider.get());
    }

    public static ZendeskDataRepository_Factory create(Provider<CloudZendeskDataStore> zendeskDataStoreProvider) {
        return new ZendeskDataRepository_Factory(zendeskDataStoreProvider);
    }

    public static ZendeskDataRepository newInstance(CloudZendeskDataStore zendeskDataStore) {
        return new ZendeskDataRepository(zendeskDataStore);
    }
}
