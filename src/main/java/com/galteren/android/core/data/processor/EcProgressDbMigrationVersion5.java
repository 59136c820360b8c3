/*
 * Adds an integer MAX_POINTS column to EC_SPOKEN_LINE. The ALTER goes through
 * SQLiteInstrumentation.execSQL when db is a SQLiteDatabase and through db.execSQL otherwise, and
 * getNextChain then links to the Version6 step with the same bounds.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion5 extends EcDbMigration {

    public EcProgressDbMigrationVersion5(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion6 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // SQLite accepts an added NOT NULL column only when it has a non-null default. DEFAULT 0
        // is therefore required here, and every existing row reads MAX_POINTS as 0.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_SPOKEN_LINE ADD COLUMN MAX_POINTS INTEGER NOT NULL DEFAULT 0;");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_SPOKEN_LINE ADD COLUMN MAX_POINTS INTEGER NOT NULL DEFAULT 0;");
        }
    }
}
