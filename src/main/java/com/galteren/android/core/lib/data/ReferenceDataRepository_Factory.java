/*
 * Builds ReferenceDataRepository instances for Dagger from two providers, one for the cloud
 * reference store and one for the local database. create wraps the providers once, and get
 * resolves them on every call and passes them to the repository constructor. newInstance takes
 * objects that are already resolved.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferenceDataRepository_Factory implements Factory<ReferenceDataRepository> {
    private final Provider<CloudReferenceDataStore> remoteProvider;

    private final Provider<GalteRenDatabase> localProvider;

    /**
     * The constructor is private, so instances come only through create, and the provider pair
     * stays fixed for this factory's life.
     */
    private ReferenceDataRepository_Factory(Provider<CloudReferenceDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
    }

    @Override
    public ReferenceDataRepository get() {
        return new ReferenceDataRepository(remoteProvider.get(), localProvider.get());
    }

    public static ReferenceDataRepository_Factory create(Provider<CloudReferenceDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider) {
        return new ReferenceDataRepository_Factory(remoteProvider, localProvider);
    }

    public static ReferenceDataRepository newInstance(CloudReferenceDataStore remote, GalteRenDatabase local) {
        return new ReferenceDataRepository(remote, local);
    }
}
