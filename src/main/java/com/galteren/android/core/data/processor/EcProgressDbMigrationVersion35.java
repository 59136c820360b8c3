/*
 * Version 35 step that performs no schema work and only links onward, giving the version 36 step
 * the same database and version bounds.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion35 extends EcDbMigration {

    public EcProgressDbMigrationVersion35(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion36(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes in this version.
    }
}
