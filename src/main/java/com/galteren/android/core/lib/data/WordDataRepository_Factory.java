/*
 * Builds WordDataRepository instances from a cloud dialog data store and the local database. The
 * repository receives the dialog store, not a word-specific store. get resolves both providers on
 * each call and passes them in that order, and newInstance does the same with resolved objects.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordDataRepository_Factory implements Factory<WordDataRepository> {
    private final Provider<CloudDialogDataStore> dialogDataStoreProvider;

    private final Provider<GalteRenDatabase> localProvider;

    private WordDataRepository_Factory(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
        this.dialogDataStoreProvider = dialogDataStoreProvider;
        this.localProvider = localProvider;
    }

    @Override
    public WordDataRepository get() {
        // A new repository is constructed on every call, and any sharing of the store or database
        // comes only from the providers.
        return new WordDataRepository(dialogDataStoreProvider.get(), localProvider.get());
    }

    public static WordDataRepository_Factory create(Provider<CloudDialogDataStore> dialogDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
        return new WordDataRepository_Factory(dialogDataStoreProvider, localProvider);
    }

    public static WordDataRepository newInstance(CloudDialogDataStore dialogDataStore, GalteRenDatabase local) {
        return new WordDataRepository(dialogDataStore, local);
    }
}
