/*
 * Creates the EC_PUSH_NOTIF table, keyed by an autoincrement ID with an integer DATE_RECEIVED and
 * a text JSON column, then hands the same database and version pair to the version 29 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion28 extends EcDbMigration {

    public EcContentDbMigrationVersion28(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion29(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // EC_PUSH_NOTIF
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_PUSH_NOTIF'" + " (" +
                "'" + "ID" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "DATE_RECEIVED" + "' INTEGER," +
                "'" + "JSON" + "' TEXT" +
                ");";
        // IF NOT EXISTS makes this step do nothing when the table is already there, even if that
        // table's columns differ.
        SQLiteInstrumentation.execSQL(db, sql);
    }

}
