/*
 * Version 32 step that leaves the schema as it is and hands the same database and version bounds
 * to the version 33 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion32 extends EcDbMigration {

    public EcProgressDbMigrationVersion32(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion33(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes in this version.
    }
}
