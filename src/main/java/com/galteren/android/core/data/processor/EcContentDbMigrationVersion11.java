package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

/**
 * No schema changes in this version; only links to the next migration.
 */
public class EcContentDbMigrationVersion11 extends EcDbMigration {

    public EcContentDbMigrationVersion11(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion12(db, oldVersion, newVersion);
    }

    /**
     * The empty body still keeps this step in the chain, linking version 10 to version 12.
     */
    @Override
    public void migrate() {
    }
}
