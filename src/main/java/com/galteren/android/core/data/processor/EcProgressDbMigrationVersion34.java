/*
 * Version 34 step: adds four columns to tutor sessions, one WEBRTC_VENDOR text and three integers.
 * It then hands the same database and version bounds to the version 35 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion34 extends EcDbMigration {

    public EcProgressDbMigrationVersion34(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion35(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // Existing sessions get NULL in all four new columns, and each ALTER fails if its column
        // already exists.
        String insertTmQuery = "ALTER TABLE EC_TUTOR_SESSION ADD COLUMN 'WEBRTC_VENDOR' TEXT";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_SESSION ADD COLUMN 'REAL_TIME' INTEGER";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_SESSION ADD COLUMN 'LESSON_START_TIME' INTEGER";
        db.execSQL(insertTmQuery);

        insertTmQuery = "ALTER TABLE EC_TUTOR_SESSION ADD COLUMN 'IS_WEBRTC' INTEGER";
        db.execSQL(insertTmQuery);
    }
}
