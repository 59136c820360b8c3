/*
 * Dagger factory for DBVocabProgressTestDataStore, which is built with a no-argument constructor.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import dagger.internal.Factory;

public final class DBVocabProgressTestDataStore_Factory implements Factory<DBVocabProgressTestDataStore> {

    /**
     * The factory holds no state, so this one instance is returned by every create() call. get()
     * still builds a new store each time.
     */
    private static final DBVocabProgressTestDataStore_Factory INSTANCE = new DBVocabProgressTestDataStore_Factory();

    @Override
    public DBVocabProgressTestDataStore get() {
        return provideInstance();
    }

    public static DBVocabProgressTestDataStore provideInstance() {
        return new DBVocabProgressTestDataStore();
    }

    public static DBVocabProgressTestDataStore_Factory create() {
        return INSTANCE;
    }

    public static DBVocabProgressTestDataStore newDBVocabProgressTestDataStore() {
        return new DBVocabProgressTestDataStore();
    }
}
