/*
 * Adds a nullable integer RETRY_STRATEGY column to EC_EVENT. The ALTER goes through
 * SQLiteInstrumentation.execSQL when db is a SQLiteDatabase and through db.execSQL otherwise, and
 * getNextChain then hands the same bounds to the Version41 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion40 extends EcDbMigration {

    public EcProgressDbMigrationVersion40(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion41 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // There is no existence guard, so EC_EVENT must not already have RETRY_STRATEGY. Existing
        // rows get NULL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_EVENT ADD COLUMN 'RETRY_STRATEGY' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_EVENT ADD COLUMN 'RETRY_STRATEGY' INTEGER");
        }
    }

}
