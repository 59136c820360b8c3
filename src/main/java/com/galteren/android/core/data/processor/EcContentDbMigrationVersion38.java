/*
 * Migration step that creates the EC_ADAPTIVE_VOCAB_QUIZ table, then links to the version 39 step,
 * passing on the same database handle and version pair.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion38 extends EcDbMigration {

    public EcContentDbMigrationVersion38(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion39(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String stmt;

        // IF NOT EXISTS leaves an existing table untouched, so a rerun does not throw, but a table
        // of that name with different columns would not be replaced.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_ADAPTIVE_VOCAB_QUIZ'" + "" +
            " (" +
            "'ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
            "'ACCOUNT_ID' INTEGER" + "," +
            "'BAND' INTEGER" + "," +
            "'ADAPTIVE_QUIZ_STEP_ID' INTEGER" + "," +
            "'MESSAGE_CODE' INTEGER" + "," +
            "'CURRENT_LEVEL' TEXT" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);
    }
}
