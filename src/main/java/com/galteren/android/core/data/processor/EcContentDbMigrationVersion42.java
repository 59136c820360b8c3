/*
 * Creates four tables as the step to content database version 42: EC_WORD_LIST_TYPE, EC_QUIZ_TYPE,
 * EC_STUDY_MODE and EC_VOCAB_BUILDER_SETTING. migrate issues one CREATE TABLE IF NOT EXISTS
 * statement per table. getNextChain passes the same database and version pair to the version 43
 * step. As in the version 41 step, each statement goes through SQLiteInstrumentation when db is a
 * SQLiteDatabase and straight to db otherwise.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion42 extends EcDbMigration {

    public EcContentDbMigrationVersion42(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Only creates the version 43 step; it does not run it.
        return new EcContentDbMigrationVersion43(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // IF NOT EXISTS turns each statement into a no-op when the table is already there, so
        // unlike ADD COLUMN these statements can run again without error. A table that already
        // exists keeps its old columns, even if they differ from this definition.
        if (!(db instanceof SQLiteDatabase)) {
            // An INTEGER PRIMARY KEY column aliases the SQLite rowid. Inserting NULL for
            // WORD_LIST_TYPE_ID therefore takes the largest id plus one, for example 1 in an empty
            // table, and a duplicate id is rejected.
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_WORD_LIST_TYPE' ("
                    + "'WORD_LIST_TYPE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'MAX_WORD_RANK' INTEGER," + "'DESCRIPTION' TEXT);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_WORD_LIST_TYPE' ("
                    + "'WORD_LIST_TYPE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'MAX_WORD_RANK' INTEGER," + "'DESCRIPTION' TEXT);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_QUIZ_TYPE' ("
                    + "'QUIZ_TYPE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'DESCRIPTION' TEXT);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_QUIZ_TYPE' ("
                    + "'QUIZ_TYPE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'DESCRIPTION' TEXT);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // The key column here is VOCAB_BUILDER_STYLE_ID, the same name that
            // EC_VOCAB_BUILDER_SETTING stores below. No foreign key constraint links the two
            // tables.
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_STUDY_MODE' ("
                    + "'VOCAB_BUILDER_STYLE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'DESCRIPTION' TEXT);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_STUDY_MODE' ("
                    + "'VOCAB_BUILDER_STYLE_ID' INTEGER PRIMARY KEY ," + "'NAME' TEXT," + "'ACTIVE' INTEGER,"
                    + "'DESCRIPTION' TEXT);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // SETTING_ID has no AUTOINCREMENT, unlike the version 6 access tables. If the row with
            // the highest id is deleted, the next insert can reuse that id. WORD_LIST_TYPE_ID and
            // ACCOUNT_ID get no index or constraint here.
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_VOCAB_BUILDER_SETTING' ("
                    + "'SETTING_ID' INTEGER PRIMARY KEY ," + "'TYPE' TEXT,"
                    + "'VOCAB_BUILDER_STYLE_ID' INTEGER," + "'CREATED' INTEGER,"
                    + "'VOCAB_BUILDER_MODE_IDS' TEXT," + "'WORD_LIST_TYPE_ID' INTEGER,"
                    + "'ACCOUNT_ID' INTEGER," + "'NUMBER_OF_QUIZ_ITEMS' INTEGER," + "'SOURCE' TEXT,"
                    + "'SOURCE_ID' INTEGER," + "'IS_LATEST' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_VOCAB_BUILDER_SETTING' ("
                    + "'SETTING_ID' INTEGER PRIMARY KEY ," + "'TYPE' TEXT,"
                    + "'VOCAB_BUILDER_STYLE_ID' INTEGER," + "'CREATED' INTEGER,"
                    + "'VOCAB_BUILDER_MODE_IDS' TEXT," + "'WORD_LIST_TYPE_ID' INTEGER,"
                    + "'ACCOUNT_ID' INTEGER," + "'NUMBER_OF_QUIZ_ITEMS' INTEGER," + "'SOURCE' TEXT,"
                    + "'SOURCE_ID' INTEGER," + "'IS_LATEST' INTEGER);");
        }
    }
}
