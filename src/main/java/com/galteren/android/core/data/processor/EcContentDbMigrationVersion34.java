/*
 * Migration step that creates the EC_VOCAB_TEST_ACTIVITY table, then hands the same database
 * handle and old and new version numbers on to the version 35 step through getNextChain.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion34 extends EcDbMigration {

    public EcContentDbMigrationVersion34(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion35(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String stmt;

        // IF NOT EXISTS makes this a no-op when the table already exists, so it does not throw on
        // such a database; AUTOINCREMENT keeps ID values from being reused after deletes.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_VOCAB_TEST_ACTIVITY'" + "" +
            " (" +
            "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," +
            "'ACTIVITY_ID' INTEGER," +
            "'CLASS_ID' INTEGER," +
            "'GROUP_ID' INTEGER," +
            "'ACCOUNT_ID' INTEGER," +
            "'TYPE_ID' INTEGER," +
            "'CHILDREN' TEXT," +
            "'DIALOG_TITLE' TEXT," +
            "'SUB_DIALOG_TITLE' TEXT," +
            "'WORD_COUNT' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);
    }
}
