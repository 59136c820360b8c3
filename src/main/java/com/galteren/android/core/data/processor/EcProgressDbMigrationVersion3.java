/*
 * Version 3 step with no schema work of its own; it forwards the same database and version bounds
 * to the version 4 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion3 extends EcDbMigration {

    public EcProgressDbMigrationVersion3(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion4(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes in this version.
    }
}
