/*
 * Adds two integer flag columns to EC_DIALOG and creates EC_LOGIN_FEATURE with a unique index on
 * its KEY and LOGIN_ID pair, then hands the same database and version pair to the version 31 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion30 extends EcDbMigration {

    public EcContentDbMigrationVersion30(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion31(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_DIALOG ADD COLUMN '" + "FEATURED_WORDS_ONLY" + "' INTEGER");
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_DIALOG ADD COLUMN '" + "FEATURED_WORDS_LOCKED" + "' INTEGER");


        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid: a row may be given
        // an explicit ID, and inserting a repeated ID fails.
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_LOGIN_FEATURE'" + " (" +
                "'" + "ID" + "' INTEGER PRIMARY KEY ," +
                "'" + "KEY" + "' TEXT," +
                "'" + "LOGIN_ID" + "' INTEGER," +
                "'" + "JSON_TYPE" + "' TEXT," +
                "'" + "FEATURE_ID" + "' INTEGER," +
                "'" + "FEATURE_VERSION_ID" + "' INTEGER," +
                "'" + "DESCRIPTION" + "' TEXT," +
                "'" + "VALUE" + "' TEXT" +
                ");";
        SQLiteInstrumentation.execSQL(db, sql);

        String tableName = "EC_LOGIN_FEATURE";
        // With this index in place, a second row with the same KEY and LOGIN_ID is rejected, for
        // example KEY "x" with LOGIN_ID 5 twice. Rows with NULL in either column never count as
        // equal.
        sql = "CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_" + tableName + "_" +
                "KEY" + "_" + "LOGIN_ID" +
                " ON " + tableName + " (" + "KEY" + "," + "LOGIN_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);
    }

}
