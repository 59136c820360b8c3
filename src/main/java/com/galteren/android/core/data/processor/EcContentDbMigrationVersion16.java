/*
 * Adds columns to three existing tables and creates the dialog recommendation tables with their
 * indexes, then links to the version 17 step. Every statement runs through the same instanceof
 * branch on this.db, one after another in the order written. The ALTER TABLE statements need
 * EC_ACCOUNT_CONTACT_INFORMATION, EC_ACCOUNT and EC_LOGIN to exist already. They are not guarded,
 * so a second run fails on the first duplicate column.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion16 extends EcDbMigration {

    public EcContentDbMigrationVersion16(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion17(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // The added columns have no default, so every existing row reads NULL in DATE_MODIFIED and
        // DATE_CREATED until it is written.
        SQLiteDatabase db = this.db;
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_ACCOUNT_CONTACT_INFORMATION ADD COLUMN DATE_MODIFIED INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db,
                    "ALTER TABLE EC_ACCOUNT_CONTACT_INFORMATION ADD COLUMN DATE_MODIFIED INTEGER;");
        }
        SQLiteDatabase db1 = this.db;
        if (!(db1 instanceof SQLiteDatabase)) {
            db1.execSQL("ALTER TABLE EC_ACCOUNT_CONTACT_INFORMATION ADD COLUMN DATE_CREATED INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db1,
                    "ALTER TABLE EC_ACCOUNT_CONTACT_INFORMATION ADD COLUMN DATE_CREATED INTEGER;");
        }
        // ACCOUNT_LINK_CODE is stored as TEXT and starts as NULL on existing accounts.
        SQLiteDatabase db2 = this.db;
        if (!(db2 instanceof SQLiteDatabase)) {
            db2.execSQL("ALTER TABLE EC_ACCOUNT ADD COLUMN ACCOUNT_LINK_CODE TEXT;");
        } else {
            SQLiteInstrumentation.execSQL(db2,
                    "ALTER TABLE EC_ACCOUNT ADD COLUMN ACCOUNT_LINK_CODE TEXT;");
        }
        // Existing logins get NULL in IS_NEW_REGISTRATION, not 0, so a filter of
        // IS_NEW_REGISTRATION = 0 does not match rows that existed before this step.
        SQLiteDatabase db3 = this.db;
        if (!(db3 instanceof SQLiteDatabase)) {
            db3.execSQL("ALTER TABLE EC_LOGIN ADD COLUMN IS_NEW_REGISTRATION INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db3,
                    "ALTER TABLE EC_LOGIN ADD COLUMN IS_NEW_REGISTRATION INTEGER;");
        }
        // The recommendation table must exist before the index statements below, because SQLite
        // rejects CREATE INDEX on a missing table.
        SQLiteDatabase db4 = this.db;
        if (!(db4 instanceof SQLiteDatabase)) {
            db4.execSQL("CREATE TABLE IF NOT EXISTS 'EC_DIALOG_RECOMMENDATION' ('ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'KEY' TEXT,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db4,
                    "CREATE TABLE IF NOT EXISTS 'EC_DIALOG_RECOMMENDATION' ('ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'KEY' TEXT,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        }
        // The single-column ACCOUNT_ID and KEY indexes sit alongside the composite one; only the
        // composite index enforces uniqueness.
        SQLiteDatabase db5 = this.db;
        if (!(db5 instanceof SQLiteDatabase)) {
            db5.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID ON EC_DIALOG_RECOMMENDATION (ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db5,
                    "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID ON EC_DIALOG_RECOMMENDATION (ACCOUNT_ID);");
        }
        SQLiteDatabase db6 = this.db;
        if (!(db6 instanceof SQLiteDatabase)) {
            db6.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_KEY ON EC_DIALOG_RECOMMENDATION (KEY);");
        } else {
            SQLiteInstrumentation.execSQL(db6,
                    "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_KEY ON EC_DIALOG_RECOMMENDATION (KEY);");
        }
        // Allows one recommendation per account and key. Inserting ACCOUNT_ID 5 with the same key
        // twice is rejected, while the same key under ACCOUNT_ID 6 is accepted. NULL in either
        // column never collides.
        SQLiteDatabase db7 = this.db;
        if (!(db7 instanceof SQLiteDatabase)) {
            db7.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID_KEY ON EC_DIALOG_RECOMMENDATION (ACCOUNT_ID,KEY);");
        } else {
            SQLiteInstrumentation.execSQL(db7,
                    "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID_KEY ON EC_DIALOG_RECOMMENDATION (ACCOUNT_ID,KEY);");
        }
        // Match rows pair a recommendation ID with a dialog ID. No foreign keys are declared here,
        // so the pairing is by value only.
        SQLiteDatabase db8 = this.db;
        if (!(db8 instanceof SQLiteDatabase)) {
            db8.execSQL("CREATE TABLE IF NOT EXISTS 'EC_DIALOG_RECOMMENDATION_MATCH' ('ID' INTEGER PRIMARY KEY ,'DIALOG_RECOMMENDATION_ID' INTEGER,'DIALOG_ID' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db8,
                    "CREATE TABLE IF NOT EXISTS 'EC_DIALOG_RECOMMENDATION_MATCH' ('ID' INTEGER PRIMARY KEY ,'DIALOG_RECOMMENDATION_ID' INTEGER,'DIALOG_ID' INTEGER);");
        }
        // Separate indexes on each match column serve lookups from either side: from a
        // recommendation to its dialogs, or from a dialog to its recommendations.
        SQLiteDatabase db9 = this.db;
        if (!(db9 instanceof SQLiteDatabase)) {
            db9.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_RECOMMENDATION_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db9,
                    "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_RECOMMENDATION_ID);");
        }
        SQLiteDatabase db10 = this.db;
        if (!(db10 instanceof SQLiteDatabase)) {
            db10.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db10,
                    "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_ID);");
        }
        // Stops the same dialog from being matched twice to one recommendation. For example,
        // DIALOG_RECOMMENDATION_ID 3 with DIALOG_ID 9 can be stored only once.
        SQLiteDatabase db11 = this.db;
        if (!(db11 instanceof SQLiteDatabase)) {
            db11.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID_DIALOG_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_RECOMMENDATION_ID,DIALOG_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db11,
                    "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID_DIALOG_ID ON EC_DIALOG_RECOMMENDATION_MATCH (DIALOG_RECOMMENDATION_ID,DIALOG_ID);");
        }
    }
}
