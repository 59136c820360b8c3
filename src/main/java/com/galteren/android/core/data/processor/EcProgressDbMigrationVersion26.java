/*
 * Version 26 step: adds a nullable OPEN_TALK integer column to the experience-points table, then
 * hands the same database and version bounds to the version 27 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion26 extends EcDbMigration {

    public EcProgressDbMigrationVersion26(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion27(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String insertTmQuery = "ALTER TABLE EC_INFO_EXPERIENCE_POINTS ADD COLUMN 'OPEN_TALK' INTEGER";
        db.execSQL(insertTmQuery);
    }
}
