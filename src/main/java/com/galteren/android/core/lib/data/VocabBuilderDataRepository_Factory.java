/*
 * Supplies VocabBuilderDataRepository instances built around a single cloud vocabulary builder
 * store. The factory holds that store's provider and resolves it inside get for each new
 * repository. newInstance serves callers that already have a store.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VocabBuilderDataRepository_Factory implements Factory<VocabBuilderDataRepository> {
    private final Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider;

    /**
     * The constructor is private, so creation goes through create and the factory is always backed
     * by a provider.
     */
    private VocabBuilderDataRepository_Factory(Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider) {
        this.vocabBuilderDataStoreProvider = vocabBuilderDataStoreProvider;
    }

    @Override
    public VocabBuilderDataRepository get() {
        return new VocabBuilderDataRepository(vocabBuilderDataStoreProvider.get());
    }

    public static VocabBuilderDataRepository_Factory create(Provider<CloudVocabBuilderDataStore> vocabBuilderDataStoreProvider) {
        return new VocabBuilderDataRepository_Factory(vocabBuilderDataStoreProvider);
    }

    public static VocabBuilderDataRepository newInstance(CloudVocabBuilderDataStore vocabBuilderDataStore) {
        return new VocabBuilderDataRepository(vocabBuilderDataStore);
    }
}
