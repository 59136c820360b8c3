/*
 * Brings the content schema to version 17 by creating a rating reason table, activity test,
 * question and answer tables, the two link tables between them and three lookup indexes, then
 * names the version 18 step as the next link of the chain. Every statement uses IF NOT EXISTS, so
 * a schema that already holds these objects is left unchanged, including an existing table whose
 * columns differ. Each statement goes either through New Relic's SQLiteInstrumentation wrapper or
 * straight to execSQL, chosen by an instanceof test.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion17 extends EcDbMigration {

    /**
     * Hands the open database and the old and new version numbers to the base class, where the
     * methods below read them as db, oldVersion and newVersion.
     */
    public EcContentDbMigrationVersion17(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Forwards the same database and version pair unchanged, so every later step sees the
        // original oldVersion and newVersion.
        return new EcContentDbMigrationVersion18(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        //Create tutor rating feedback table
        if (db instanceof SQLiteDatabase) {
            // RATING_REASON_ID is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an
            // insert that leaves it out gets the next free id.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE " + "IF NOT EXISTS " + "'EC_TUTOR_RATING_REASON' (" + "'RATING_REASON_ID' INTEGER PRIMARY KEY ," + "'RATING_REASON_CATEGORY' TEXT," + "'RATING_REASON_TEXT' TEXT," + "'RATING_REASON_ICON_URL' TEXT," + "'SITE_LANGUAGE' TEXT," + "'DATE_CREATED' INTEGER);");
        }
        else {
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_TUTOR_RATING_REASON' (" + "'RATING_REASON_ID' INTEGER PRIMARY KEY ," + "'RATING_REASON_CATEGORY' TEXT," + "'RATING_REASON_TEXT' TEXT," + "'RATING_REASON_ICON_URL' TEXT," + "'SITE_LANGUAGE' TEXT," + "'DATE_CREATED' INTEGER);");
        }

        // Activity test
        if (db instanceof SQLiteDatabase) {
            // DIALOG_ID is the only NOT NULL column, so an insert without it fails with a
            // constraint error, while ACTIVITY_TYPE_ID and TITLE may stay null.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE "
            + "IF NOT EXISTS "
            + "'EC_ACTIVITY_TEST' ("
            + "'ACTIVITY_ID' INTEGER PRIMARY KEY ,"
            + "'ACTIVITY_TYPE_ID' INTEGER,"
            + "'TITLE' TEXT,"
            + "'DIALOG_ID' INTEGER NOT NULL );");
        }
        else {
            db.execSQL("CREATE TABLE "
                    + "IF NOT EXISTS "
                    + "'EC_ACTIVITY_TEST' ("
                    + "'ACTIVITY_ID' INTEGER PRIMARY KEY ,"
                    + "'ACTIVITY_TYPE_ID' INTEGER,"
                    + "'TITLE' TEXT,"
                    + "'DIALOG_ID' INTEGER NOT NULL );");
        }

        //// EC_ACTIVITY_TEST INDEX
        if (db instanceof SQLiteDatabase) {
            // Must follow the table it indexes, since SQLite rejects an index on a missing table;
            // it serves lookups of activity tests by DIALOG_ID.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_ACTIVITY_TEST_DIALOG_ID ON EC_ACTIVITY_TEST (DIALOG_ID);");
        }
        else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_ACTIVITY_TEST_DIALOG_ID ON EC_ACTIVITY_TEST (DIALOG_ID);");
        }

        // Activity test to question match
        if (db instanceof SQLiteDatabase) {
            // Each row pairs one activity with one question; nothing besides _id is unique, so the
            // same pair can be stored twice, and AUTOINCREMENT keeps deleted _id values from being
            // reused.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE  "
            + "IF NOT EXISTS "
            + "'EC_ACTIVITY_TEST_QUESTION_MATCH' ("
            + "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "'ACTIVITY_ID' INTEGER,"
            + "'ACTIVITY_DATA_QUESTION_ID' INTEGER);");
        }
        else {
            db.execSQL("CREATE TABLE  "
                    + "IF NOT EXISTS "
                    + "'EC_ACTIVITY_TEST_QUESTION_MATCH' ("
                    + "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
                    + "'ACTIVITY_ID' INTEGER,"
                    + "'ACTIVITY_DATA_QUESTION_ID' INTEGER);");
        }

        ////EC_ACTIVITY_TEST_QUESTION_MATCH INDEX
        if (db instanceof SQLiteDatabase) {
            // Lets the questions of one activity be found without scanning the whole link table.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_ACTIVITY_TEST_QUESTION_MATCH_ACTIVITY_ID ON EC_ACTIVITY_TEST_QUESTION_MATCH (ACTIVITY_ID);");
        }
        else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_ACTIVITY_TEST_QUESTION_MATCH_ACTIVITY_ID ON EC_ACTIVITY_TEST_QUESTION_MATCH (ACTIVITY_ID);");
        }

        // Question
        if (db instanceof SQLiteDatabase) {
            // ACTIVITY_DATA_QUESTION_ID is both this table's key and the value the two link tables
            // store to point at a question.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE "
            + "IF NOT EXISTS "
            + "'EC_QUESTION' ("
            + "'ACTIVITY_DATA_QUESTION_ID' INTEGER PRIMARY KEY ,"
            + "'SEQUENCE' INTEGER," + "'QUESTION_TEXT' TEXT);");
        }
        else {
            db.execSQL("CREATE TABLE "
                    + "IF NOT EXISTS "
                    + "'EC_QUESTION' ("
                    + "'ACTIVITY_DATA_QUESTION_ID' INTEGER PRIMARY KEY ,"
                    + "'SEQUENCE' INTEGER," + "'QUESTION_TEXT' TEXT);");
        }

        // Question and answer
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE "
            + "IF NOT EXISTS "
            + "'EC_QUESTION_ANSWER_MATCH' ("
            + "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "'ACTIVITY_DATA_QUESTION_ID' INTEGER,"
            + "'ACTIVITY_DATA_ANSWER_ID' INTEGER);");
        }
        else {
            db.execSQL("CREATE TABLE "
                    + "IF NOT EXISTS "
                    + "'EC_QUESTION_ANSWER_MATCH' ("
                    + "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,"
                    + "'ACTIVITY_DATA_QUESTION_ID' INTEGER,"
                    + "'ACTIVITY_DATA_ANSWER_ID' INTEGER);");
        }

        ////EC_QUESTION_ANSWER_MATCH INDEX
        if (db instanceof SQLiteDatabase) {
            // Indexes the question side, so the answers linked to one question are found by
            // ACTIVITY_DATA_QUESTION_ID.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_QUESTION_ANSWER_MATCH_ACTIVITY_DATA_QUESTION_ID ON EC_QUESTION_ANSWER_MATCH (ACTIVITY_DATA_QUESTION_ID);");
        }
        else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_QUESTION_ANSWER_MATCH_ACTIVITY_DATA_QUESTION_ID ON EC_QUESTION_ANSWER_MATCH (ACTIVITY_DATA_QUESTION_ID);");
        }

        // Answer
        if (db instanceof SQLiteDatabase) {
            // SQLite has no boolean type, so the CORRECT flag is held in an INTEGER column.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE "
            + "IF NOT EXISTS "
            + "'EC_ANSWER' ("
            + "'ACTIVITY_DATA_ANSWER_ID' INTEGER PRIMARY KEY ,"
            + "'SEQUENCE' INTEGER,"
            + "'CORRECT' INTEGER,"
            + "'ANSWER_TEXT' TEXT);");
        }
        else {
            db.execSQL("CREATE TABLE "
                    + "IF NOT EXISTS "
                    + "'EC_ANSWER' ("
                    + "'ACTIVITY_DATA_ANSWER_ID' INTEGER PRIMARY KEY ,"
                    + "'SEQUENCE' INTEGER,"
                    + "'CORRECT' INTEGER,"
                    + "'ANSWER_TEXT' TEXT);");
        }



    }
}
