package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion29 extends EcDbMigration {

    public EcContentDbMigrationVersion29(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion30(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

        // The table is rebuilt to add SEQUENCE and a unique (ACCOUNT_ID, CLASS_ID) index, in the
        // order rename, create, index, copy, drop.
        String tableName = "EC_ACCOUNT_CLASS_MATCH";
        String tableNameOld = tableName + "_OLD";
        String sql = "ALTER TABLE '" + tableName + "' RENAME TO '" + tableNameOld + "'";
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'" + tableName + "' (" +
                "'" + "_id" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "ACCOUNT_ID" + "' INTEGER," +
                "'" + "CLASS_ID" + "' INTEGER," +
                "'" + "SEQUENCE" + "' INTEGER," +
                "'" + "ACTIVE" + "' INTEGER" +
                ");";
        SQLiteInstrumentation.execSQL(db, sql);

        // The index is built before the copy, so of old rows that share an ACCOUNT_ID and CLASS_ID
        // pair only the first is kept by the INSERT below.
        sql = "CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_" + tableName + "_" +
                "ACCOUNT_ID" + "_" + "CLASS_ID" +
                " ON " + tableName +
                " (" + "ACCOUNT_ID" + "," + "CLASS_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);

        // Copy existing rows; the selected columns are unquoted so they are read as columns, not string literals
        sql = "INSERT OR IGNORE INTO '" + tableName + "'(" +
                "'" + "_id" + "', " +
                "'" + "ACCOUNT_ID" + "', " +
                "'" + "CLASS_ID" + "', " +
                "'" + "SEQUENCE" + "', " +
                "'" + "ACTIVE" + "') " +
                "SELECT " +
                "_id" + ", " +
                "ACCOUNT_ID" + ", " +
                "CLASS_ID" + ", " +
                "0, " +
                "ACTIVE" + " " +
                "FROM '" + tableNameOld + "';";
        // Each copied row keeps its _id and starts with SEQUENCE 0.
        SQLiteInstrumentation.execSQL(db, sql);

        // The old table is dropped only after the copy has run, so its rows exist until they are
        // in the new table.
        sql = "DROP TABLE '" + tableNameOld + "'";
        SQLiteInstrumentation.execSQL(db, sql);
    }

}
