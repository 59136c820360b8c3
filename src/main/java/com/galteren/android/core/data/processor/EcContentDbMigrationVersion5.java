/*
 * Makes no schema change: migrate is empty, and getNextChain only hands the database and version
 * pair on to the version 6 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion5 extends EcDbMigration {

    public EcContentDbMigrationVersion5(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion6(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }
}
