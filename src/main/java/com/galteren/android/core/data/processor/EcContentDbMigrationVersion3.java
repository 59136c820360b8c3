/*
 * Changes nothing in the schema: migrate is empty, and getNextChain only passes the same database
 * and version pair on to the version 4 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion3 extends EcDbMigration {

    public EcContentDbMigrationVersion3(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion4(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }

}
