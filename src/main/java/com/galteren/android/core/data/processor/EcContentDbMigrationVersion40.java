/*
 * No schema change: migrate is empty, so this step only passes the same database handle and
 * version pair on to the version 41 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion40 extends EcDbMigration {

    public EcContentDbMigrationVersion40(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion41(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

    }
}
