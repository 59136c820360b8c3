/*
 * Makes no schema change for version 2: migrate runs no SQL, and getNextChain passes the same
 * database and version numbers on to the version 3 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion2 extends EcDbMigration {

    public EcContentDbMigrationVersion2(SQLiteDatabase db, int oldVersion,
            int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion3(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }

}
