/*
 * Adds a METADATA_TITLE text column to EC_ACTIVITY and a VIDEO_ENABLED integer column to EC_GOAL,
 * then hands the same database and version pair to the version 28 step. Existing rows read NULL in
 * both new columns, and a second run fails because the columns already exist.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion27 extends EcDbMigration {

    public EcContentDbMigrationVersion27(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion28(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // EC_ACTIVITY
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ACTIVITY ADD COLUMN '" + "METADATA_TITLE" + "' TEXT");

        // EC_GOAL
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_GOAL ADD COLUMN '" + "VIDEO_ENABLED" + "' INTEGER");
    }

}
