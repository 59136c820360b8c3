/*
 * Makes no schema change: migrate is empty, and the class only hands the same database and version
 * pair on to the version 38 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion37 extends EcDbMigration {

    public EcContentDbMigrationVersion37(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion38(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }
}
