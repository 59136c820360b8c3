/*
 * Version 33 step with no schema changes; getNextChain forwards the same database and version
 * bounds to the version 34 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion33 extends EcDbMigration {

    public EcProgressDbMigrationVersion33(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion34(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes in this version.
    }
}
