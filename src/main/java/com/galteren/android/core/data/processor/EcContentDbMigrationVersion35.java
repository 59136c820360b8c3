/*
 * Schema step that creates three search-result tables, for courses, dialogs and words, each paired
 * with a match table that refers back by SEARCH_RESULT_ID. It also adds a highlight table and
 * three INTEGER columns on EC_COURSE. Statements run one at a time in order, and each index comes
 * right after its table because CREATE INDEX throws on a missing table. getNextChain passes the
 * same database handle and version pair to the version 36 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion35 extends EcDbMigration {

    public EcContentDbMigrationVersion35(SQLiteDatabase database, int oldVersion, int
            newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion36(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String stmt;

        // Each search-result table holds one row per distinct KEY; UNIQUE makes a second plain
        // insert of the same KEY fail with a constraint error.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_COURSE_SEARCH_RESULT'" + "" +
                " (" +
                "'SEARCH_RESULT_ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'KEY' TEXT UNIQUE" + " ," +
                "'COUNT' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_SEARCH_RESULT_KEY" + " ON " +
                "EC_COURSE_SEARCH_RESULT" + " (KEY" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // Match rows link to a parent result by SEARCH_RESULT_ID value only: with no FOREIGN KEY
        // clause, SQLite neither checks that the parent exists nor removes matches when it is
        // deleted.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_COURSE_SEARCH_RESULT_MATCH'"
                + "" +
                " (" +
                "'SEARCH_RESULT_MATCH_ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'SEARCH_RESULT_ID' INTEGER" + "," +
                "'COURSE_ID' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // Indexing SEARCH_RESULT_ID lets a query for all matches of one result avoid a full table
        // scan.
        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID" + " ON " +
                "EC_COURSE_SEARCH_RESULT_MATCH" + " (SEARCH_RESULT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_DIALOGS_SEARCH_RESULT'" + "" +
                " (" +
                "'SEARCH_RESULT_ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'KEY' TEXT UNIQUE" + " ," +
                "'COUNT' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOGS_SEARCH_RESULT_KEY" + " ON " +
                "EC_DIALOGS_SEARCH_RESULT" + " (KEY" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_DIALOGS_SEARCH_RESULT_MATCH'" + "" +
                " (" +
                "'SEARCH_RESULT_MATCH_ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'SEARCH_RESULT_ID' INTEGER" + "," +
                "'DIALOG_ID' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOGS_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID" + " ON " +
                "EC_DIALOGS_SEARCH_RESULT_MATCH" + " (SEARCH_RESULT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_WORDS_SEARCH_RESULT'" + "" +
                " (" +
                "'SEARCH_RESULT_ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'KEY' TEXT UNIQUE" + " ," +
                "'COUNT' INTEGER" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_WORDS_SEARCH_RESULT_KEY" + " ON " +
                "EC_WORDS_SEARCH_RESULT" + " (KEY" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);


        // Unlike the course and dialog match tables, this one names its key column _id and stores
        // ORTHOGRAPHY text beside WORD_HEAD_ID.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_WORDS_SEARCH_RESULT_MATCH'" + "" +
                " (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'SEARCH_RESULT_ID' INTEGER" + "," +
                "'WORD_HEAD_ID' INTEGER" + "," +
                "'ORTHOGRAPHY' TEXT" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_WORDS_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID" + " ON " +
                "EC_WORDS_SEARCH_RESULT_MATCH" + " (SEARCH_RESULT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);


        // Holds both COURSE_ID and DIALOG_ID plus one TEXT column per searchable field.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CONTENT_SEARCH_HIGHLIGHT'" + "" +
                " (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'COURSE_ID' INTEGER" + "," +
                "'DIALOG_ID' INTEGER" + "," +
                "'TERM' TEXT" + "," +
                "'NAME' TEXT" + "," +
                "'DESCRIPTION' TEXT" + "," +
                "'GOALS' TEXT" + "," +
                "'UNIT_TITLES' TEXT" + "," +
                "'TOPICS' TEXT" + "," +
                "'TRANSCRIPT' TEXT" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // ADD COLUMN has no IF NOT EXISTS form, unlike the CREATE statements above. These three
        // statements throw an SQLException if EC_COURSE is missing or already has the column, so
        // the step fails when run twice on one database. Existing rows read NULL in each new
        // column.
        stmt = "ALTER TABLE " + "EC_COURSE" + " ADD COLUMN " + "'SHOW_SPLASH_SCREEN'" + " INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "ALTER TABLE " + "EC_COURSE" + " ADD COLUMN " + "'IS_MY_WORDS_COURSE'" + " INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "ALTER TABLE " + "EC_COURSE" + " ADD COLUMN " + "'IS_PRIVATE'" + " INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);
    }
}
