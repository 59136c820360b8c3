/*
 * Supplies SentenceDataRepository instances by passing the local database and the cloud sentence
 * store to the repository constructor. The factory keeps both providers and resolves them only
 * inside get, so each call to get yields a new repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.sentence.CloudSentenceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SentenceDataRepository_Factory implements Factory<SentenceDataRepository> {
    private final Provider<GalteRenDatabase> localProvider;

    private final Provider<CloudSentenceStore> cloudSentenceStoreProvider;

    /**
     * The parameter order here, database first and then store, matches the repository constructor
     * and must stay the same in create and newInstance.
     */
    private SentenceDataRepository_Factory(Provider<GalteRenDatabase> localProvider, Provider<CloudSentenceStore> cloudSentenceStoreProvider) {
        this.localProvider = localProvider;
        this.cloudSentenceStoreProvider = cloudSentenceStoreProvider;
    }

    @Override
    public SentenceDataRepository get() {
        return new SentenceDataRepository(localProvider.get(), cloudSentenceStoreProvider.get());
    }

    public static SentenceDataRepository_Factory create(Provider<GalteRenDatabase> localProvider, Provider<CloudSentenceStore> cloudSentenceStoreProvider) {
        return new SentenceDataRepository_Factory(localProvider, cloudSentenceStoreProvider);
    }

    public static SentenceDataRepository newInstance(GalteRenDatabase local, CloudSentenceStore cloudSentenceStore) {
        return new SentenceDataRepository(local, cloudSentenceStore);
    }
}
