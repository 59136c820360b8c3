/*
 * Adds a LOCALIZED_DEFINITION text column to EC_WORD as the step to content database version 7.
 * getNextChain then hands the same database and version pair to the version 8 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion7 extends EcDbMigration {

    public EcContentDbMigrationVersion7(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion8(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        if (!(db instanceof SQLiteDatabase)) {
            // Existing EC_WORD rows get NULL in the new column. Running the statement a second
            // time fails, because SQLite rejects a duplicate column name.
            db.execSQL("ALTER TABLE EC_WORD ADD COLUMN LOCALIZED_DEFINITION TEXT;");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_WORD ADD COLUMN LOCALIZED_DEFINITION TEXT;");
        }
    }
}
