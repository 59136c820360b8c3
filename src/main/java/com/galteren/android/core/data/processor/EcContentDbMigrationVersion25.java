/*
 * Upgrades the content database schema by one step. migrate adds four columns to EC_WORD and
 * creates six tables with their indexes for saved words, selections, per-course summaries and
 * word-to-course links. getNextChain hands the same database and version pair on to the version 26
 * step. Each statement runs in order through SQLiteInstrumentation.execSQL on the shared db, with
 * no checks between statements.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion25 extends EcDbMigration {

    /**
     * Passes db, oldVersion and newVersion to the base constructor; getNextChain later reads these
     * same fields to build the next step.
     */
    public EcContentDbMigrationVersion25(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    /**
     * Returns the version 26 step built on the same connection and version pair, so the steps
     * follow a fixed order from this one onward.
     */
    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion26(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // WORD
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_WORD ADD COLUMN '" + "DIFFICULTY_LEVEL" + "' INTEGER");
        // SQLite's ADD COLUMN fails with a duplicate-column error if the column already exists, so
        // unlike the IF NOT EXISTS statements below, these ALTERs cannot be rerun on a database
        // that already has them; existing rows read NULL in each new column.
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_WORD ADD COLUMN '" + "CLIPLIST_COUNT" + "' INTEGER");
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_WORD ADD COLUMN '" + "THUMBNAIL_URL" + "' TEXT");
        SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_WORD ADD COLUMN '" + "EXCLUDED" + "' INTEGER");


        // MY_WORD
        String sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_MY_WORD'" + " (" +
                "'" + "MY_WORD_ID" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "PROGRESS" + "' INTEGER," +
                "'" + "WORD" + "' TEXT," +
                "'" + "DIFFICULTY" + "' INTEGER," +
                "'" + "IS_KNOWN" + "' INTEGER," +
                "'" + "IS_FAVORITE" + "' INTEGER," +
                "'" + "IS_READY" + "' INTEGER," +
                "'" + "IS_INCORRECT" + "' INTEGER," +
                "'" + "WORD_HEAD_ID" + "' INTEGER," +
                "'" + "READY_TIMESTAMP" + "' LONG," +
                "'" + "WORD_ID" + "' INTEGER," +
                "'" + "ACCOUNT_ID" + "' INTEGER" +
                ");";
        // Column names are wrapped in single quotes, which SQLite accepts as identifiers here.
        // READY_TIMESTAMP is declared LONG, and because that type name contains no "INT", SQLite
        // gives it NUMERIC rather than INTEGER affinity.
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_ACCOUNT_ID" +
                " ON " + "EC_MY_WORD" +
                " (" + "ACCOUNT_ID" + ");";
        // IF NOT EXISTS lets each index statement run even when the index is already present, so
        // only the ALTERs above make this step fail on a rerun.
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_ID" +
                " ON " + "EC_MY_WORD" +
                " (" + "WORD_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);


        // SELECTED_LINE
        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_SELECTED_LINE'" + " (" +
                "'" + "ID" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "LINE_ID" + "' INTEGER," +
                "'" + "ACTIVITY_ID" + "' INTEGER," +
                "'" + "ACCOUNT_ID" + "' INTEGER" +
                ");";
        SQLiteInstrumentation.execSQL(db, sql);


        // SELECTED_WORD
        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_SELECTED_WORD'" + " (" +
                "'" + "ID" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "WORD_HEAD_ID" + "' INTEGER," +
                "'" + "ACTIVITY_ID" + "' INTEGER," +
                "'" + "ACCOUNT_ID" + "' INTEGER" +
                ");";
        SQLiteInstrumentation.execSQL(db, sql);


        // MY_WORDS_SUMMARY
        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_MY_WORDS_SUMMARY'" + " (" +
                "'" + "MY_WORDS_SUMMARY_ID" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "ACCOUNT_ID" + "' INTEGER," +
                "'" + "COURSE_ID" + "' INTEGER," +
                "'" + "ALL" + "' INTEGER," +
                "'" + "READY" + "' INTEGER," +
                "'" + "MISSED" + "' INTEGER," +
                "'" + "MASTERED" + "' INTEGER," +
                "'" + "FAVORITES" + "' INTEGER," +
                "'" + "KNOWN" + "' INTEGER" +
                ");";
        // ALL is an SQL keyword, so the single quotes around it are what let it be a column name;
        // any query that reads the column must quote it too.
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_SUMMARY_ACCOUNT_ID" +
                " ON " + "EC_MY_WORDS_SUMMARY" +
                " (" + "ACCOUNT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_SUMMARY_COURSE_ID" +
                " ON " + "EC_MY_WORDS_SUMMARY" +
                " (" + "COURSE_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);


        // MY_WORDS_COURSE
        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_MY_WORDS_COURSE'" + " (" +
                "'" + "COURSE_ID" + "' INTEGER PRIMARY KEY," +
                "'" + "NAME" + "' TEXT," +
                "'" + "COUNT" + "' INTEGER," +
                "'" + "ACCOUNT_ID" + "' INTEGER" +
                ");";
        // COURSE_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid: inserting a
        // COURSE_ID that is already present fails, and an omitted COURSE_ID usually gets one above
        // the current largest.
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORDS_COURSE_ACCOUNT_ID" +
                " ON " + "EC_MY_WORDS_COURSE" +
                " (" + "ACCOUNT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);


        // MY_WORD_COURSE_MATCH
        sql = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_MY_WORD_COURSE_MATCH'" + " (" +
                "'" + "_id" + "' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'" + "WORD_HEAD_ID" + "' INTEGER," +
                "'" + "COURSE_ID" + "' INTEGER," +
                "'" + "MY_WORD_ID" + "' INTEGER NOT NULL " +
                ");";
        // MY_WORD_ID is the only NOT NULL column in the tables this step creates, so a link row
        // must name its saved word, while WORD_HEAD_ID and COURSE_ID may be null.
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_COURSE_MATCH_WORD_HEAD_ID" +
                " ON " + "EC_MY_WORD_COURSE_MATCH" +
                " (" + "WORD_HEAD_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_COURSE_MATCH_COURSE_ID" +
                " ON " + "EC_MY_WORD_COURSE_MATCH" +
                " (" + "COURSE_ID" + ");";
        SQLiteInstrumentation.execSQL(db, sql);

        sql = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_MY_WORD_COURSE_MATCH_MY_WORD_ID" +
                " ON " + "EC_MY_WORD_COURSE_MATCH" +
                " (" + "MY_WORD_ID" + ");";
        // These three single-column indexes are not unique, so the same word and course pair can
        // be linked more than once.
        SQLiteInstrumentation.execSQL(db, sql);
    }

}
