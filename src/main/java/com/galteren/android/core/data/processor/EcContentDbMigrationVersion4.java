/*
 * Makes no schema change at version 4: the empty migrate leaves the database as it is, and
 * getNextChain hands the same arguments on to the version 5 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcContentDbMigrationVersion4 extends EcDbMigration {

    public EcContentDbMigrationVersion4(SQLiteDatabase database, int oldVersion, int newVersion) {
        super(database, oldVersion, newVersion);
    }


    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion5(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }
}
