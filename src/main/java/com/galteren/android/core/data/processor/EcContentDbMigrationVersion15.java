/*
 * Adds a DIFFICULTY_LEVEL_DESCRIPTION column to EC_COURSE and creates EC_GOAL and
 * EC_ACCOUNT_FEATURE, each with a unique index, then links to the version 16 step. The table and
 * index statements are guarded by IF NOT EXISTS, but the column addition is not.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion15 extends EcDbMigration {

    public EcContentDbMigrationVersion15(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion16(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // SQLite has no IF NOT EXISTS for ADD COLUMN, so this statement fails if the column is
        // already there. Existing EC_COURSE rows read NULL in the new column.
        SQLiteDatabase db = this.db;
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_COURSE ADD COLUMN 'DIFFICULTY_LEVEL_DESCRIPTION' TEXT");
        } else {
            SQLiteInstrumentation.execSQL(db,
                    "ALTER TABLE EC_COURSE ADD COLUMN 'DIFFICULTY_LEVEL_DESCRIPTION' TEXT");
        }
        SQLiteDatabase db1 = this.db;
        if (!(db1 instanceof SQLiteDatabase)) {
            db1.execSQL("CREATE TABLE IF NOT EXISTS 'EC_GOAL' ('ID' INTEGER PRIMARY KEY ,'GOAL_ID' INTEGER,'TITLE' TEXT,'SUMMARY' TEXT,'DESCRIPTION' TEXT,'IS_PRIVATE' INTEGER,'SKILL_GOAL' INTEGER,'SITE_LANGUAGE' TEXT);");
        } else {
            SQLiteInstrumentation.execSQL(db1,
                    "CREATE TABLE IF NOT EXISTS 'EC_GOAL' ('ID' INTEGER PRIMARY KEY ,'GOAL_ID' INTEGER,'TITLE' TEXT,'SUMMARY' TEXT,'DESCRIPTION' TEXT,'IS_PRIVATE' INTEGER,'SKILL_GOAL' INTEGER,'SITE_LANGUAGE' TEXT);");
        }
        // Each goal may appear once per site language. For example, GOAL_ID 7 may be stored once
        // for each of two languages, but a second row for the same language is rejected.
        SQLiteDatabase db2 = this.db;
        if (!(db2 instanceof SQLiteDatabase)) {
            db2.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_GOAL_GOAL_ID_SITE_LANGUAGE ON EC_GOAL (GOAL_ID,SITE_LANGUAGE);");
        } else {
            SQLiteInstrumentation.execSQL(db2,
                    "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_GOAL_GOAL_ID_SITE_LANGUAGE ON EC_GOAL (GOAL_ID,SITE_LANGUAGE);");
        }
        // Each table is created before its index, since SQLite cannot index a table that does not
        // exist.
        SQLiteDatabase db3 = this.db;
        if (!(db3 instanceof SQLiteDatabase)) {
            db3.execSQL("CREATE TABLE IF NOT EXISTS 'EC_ACCOUNT_FEATURE' ('ID' INTEGER PRIMARY KEY ,'KEY' TEXT,'ACCOUNT_ID' INTEGER,'JSON_TYPE' TEXT,'FEATURE_ID' INTEGER,'FEATURE_VERSION_ID' INTEGER,'DESCRIPTION' TEXT,'VALUE' TEXT);");
        } else {
            SQLiteInstrumentation.execSQL(db3,
                    "CREATE TABLE IF NOT EXISTS 'EC_ACCOUNT_FEATURE' ('ID' INTEGER PRIMARY KEY ,'KEY' TEXT,'ACCOUNT_ID' INTEGER,'JSON_TYPE' TEXT,'FEATURE_ID' INTEGER,'FEATURE_VERSION_ID' INTEGER,'DESCRIPTION' TEXT,'VALUE' TEXT);");
        }
        // Allows one feature row per KEY and ACCOUNT_ID pair, so a second insert of the same key
        // for the same account violates the index.
        SQLiteDatabase db4 = this.db;
        if (!(db4 instanceof SQLiteDatabase)) {
            db4.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_ACCOUNT_FEATURE_KEY_ACCOUNT_ID ON EC_ACCOUNT_FEATURE (KEY,ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db4,
                    "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_ACCOUNT_FEATURE_KEY_ACCOUNT_ID ON EC_ACCOUNT_FEATURE (KEY,ACCOUNT_ID);");
        }
    }
}
