/*
 * Makes no schema change for version 19: migrate runs no SQL, and getNextChain passes the same
 * database and version numbers on to the version 20 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion19 extends EcDbMigration{

    public EcContentDbMigrationVersion19(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion20(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

    }
}
