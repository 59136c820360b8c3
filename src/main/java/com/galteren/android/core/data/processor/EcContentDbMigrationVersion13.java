/*
 * Leaves the schema unchanged, so the chain moves from the version 12 step to the version 14 step
 * with the same database and version bounds.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion13 extends EcDbMigration {

    public EcContentDbMigrationVersion13(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion14(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes for this version.
    }
}
