/*
 * Dagger factory for DBVocabBuilderStore, whose constructor takes no arguments. create() always
 * returns the same shared factory, while get() builds a new store on each call.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import dagger.internal.Factory;

public final class DBVocabBuilderStore_Factory implements Factory<DBVocabBuilderStore> {

    private static final DBVocabBuilderStore_Factory INSTANCE = new DBVocabBuilderStore_Factory();

    @Override
    public DBVocabBuilderStore get() {
        return provideInstance();
    }

    public static DBVocabBuilderStore provideInstance() {
        return new DBVocabBuilderStore();
    }

    public static DBVocabBuilderStore_Factory create() {
        return INSTANCE;
    }

    public static DBVocabBuilderStore newDBVocabBuilderStore() {
        return new DBVocabBuilderStore();
    }
}
