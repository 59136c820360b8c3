/*
 * Creates the EC_DIALOG_OF_THE_DAY table and its two indexes, then links to the version 15 step.
 * Each statement goes through the same instanceof branch on this.db. Every statement uses IF NOT
 * EXISTS, so running this step on a database that already has these objects changes nothing.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion14 extends EcDbMigration {

    public EcContentDbMigrationVersion14(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion15(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        SQLiteDatabase db = this.db;
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_DIALOG_OF_THE_DAY' ('DIALOG_OF_THE_DAY_ID' INTEGER PRIMARY KEY ,'DATE' INTEGER,'LANGUAGE' TEXT,'ACTIVE' INTEGER,'DIALOG_ID' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db,
                    "CREATE TABLE IF NOT EXISTS 'EC_DIALOG_OF_THE_DAY' ('DIALOG_OF_THE_DAY_ID' INTEGER PRIMARY KEY ,'DATE' INTEGER,'LANGUAGE' TEXT,'ACTIVE' INTEGER,'DIALOG_ID' INTEGER);");
        }
        // The indexes come after the table because SQLite rejects CREATE INDEX on a table that
        // does not exist yet.
        SQLiteDatabase db1 = this.db;
        if (!(db1 instanceof SQLiteDatabase)) {
            db1.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_OF_THE_DAY_DIALOG_ID ON EC_DIALOG_OF_THE_DAY (DIALOG_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db1,
                    "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_OF_THE_DAY_DIALOG_ID ON EC_DIALOG_OF_THE_DAY (DIALOG_ID);");
        }
        // Allows one row per DATE, LANGUAGE and ACTIVE combination. Two rows with the same date,
        // language and ACTIVE 1 collide, while ACTIVE 0 and ACTIVE 1 may coexist. Rows with NULL
        // in any of these columns never collide.
        SQLiteDatabase db2 = this.db;
        if (!(db2 instanceof SQLiteDatabase)) {
            db2.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_OF_THE_DAY_DATE_LANGUAGE_ACTIVE ON EC_DIALOG_OF_THE_DAY (DATE,LANGUAGE,ACTIVE);");
        } else {
            SQLiteInstrumentation.execSQL(db2,
                    "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_OF_THE_DAY_DATE_LANGUAGE_ACTIVE ON EC_DIALOG_OF_THE_DAY (DATE,LANGUAGE,ACTIVE);");
        }
    }
}
