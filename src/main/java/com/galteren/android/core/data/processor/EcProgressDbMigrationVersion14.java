/*
 * Adds the tutoring and account-status schema to the progress database as one step in a chain of
 * versioned migrations. The constructor hands the database handle and the old and new version
 * numbers to the EcDbMigration base. migrate() runs a fixed series of CREATE statements against
 * that handle, and getNextChain() passes the same three values on to the version 15 step. Every
 * statement uses IF NOT EXISTS, so a table or index that already exists is skipped rather than
 * raising an error. An existing table keeps whatever columns it already had.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Marks the class for the monitoring library's instrumentation, whose SQLiteInstrumentation helper
 * is called in the migrate() branches below.
 */
@Instrumented
public class EcProgressDbMigrationVersion14 extends EcDbMigration {
    /**
     * Keeps no state of its own: migrate() and getNextChain() later read db, oldVersion and
     * newVersion back through the inherited fields.
     */
    public EcProgressDbMigrationVersion14(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    /**
     * Builds a fresh version 15 step on every call and forwards the same handle and both version
     * numbers unchanged. For example, an upgrade from 12 to 16 reaches the next step still as 12
     * and 16.
     */
    @Override
    public EcMigrationChain getNextChain() {
        return new com.galteren.android.core.data.processor.EcProgressDbMigrationVersion15(db, oldVersion, newVersion);
    }

    /**
     * Statements run one at a time in the order written, and each table is created before any
     * index that names it, because an index on a missing table fails. If a statement throws,
     * nothing after it runs in this call. Every step uses the same branch: a SQLiteDatabase handle
     * goes through SQLiteInstrumentation.execSQL, and anything else calls db.execSQL directly. A
     * null db fails the instanceof test, reaches db.execSQL and throws NullPointerException.
     */
    @Override
    public void migrate() {
        if (db instanceof SQLiteDatabase) {
            // ACCOUNT_ID is declared INTEGER PRIMARY KEY, which makes it the rowid alias in
            // SQLite. The table therefore holds one row per account id, and an insert without an
            // id is given one automatically. This table double-quotes its identifiers while the
            // later tables single-quote them; SQLite reads both as names in this position.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS \"EC_ACCOUNT_STATUS\" (\"ACCOUNT_ID\" INTEGER PRIMARY KEY ,\"SUBSCRIPTION\" TEXT,\"LEVEL_TEST\" TEXT,\"GO_LIVE_ELIGIBILITY\" TEXT,\"GO_LIVE_STATUS\" TEXT,\"GO_LIVE_DIALOG_ID\" INTEGER,\"LEVEL_UP_ELIGIBILITY\" TEXT,\"TOTAL_EXPERIENCE_POINTS_EARNED\" INTEGER,\"TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_GO_LIVE\" INTEGER,\"TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_LEVEL_UP\" INTEGER,\"REQUIRED_EXPERIENCE_POINTS_TO_GO_LIVE\" INTEGER,\"REQUIRED_EXPERIENCE_POINTS_TO_LEVEL_UP\" INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"EC_ACCOUNT_STATUS\" (\"ACCOUNT_ID\" INTEGER PRIMARY KEY ,\"SUBSCRIPTION\" TEXT,\"LEVEL_TEST\" TEXT,\"GO_LIVE_ELIGIBILITY\" TEXT,\"GO_LIVE_STATUS\" TEXT,\"GO_LIVE_DIALOG_ID\" INTEGER,\"LEVEL_UP_ELIGIBILITY\" TEXT,\"TOTAL_EXPERIENCE_POINTS_EARNED\" INTEGER,\"TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_GO_LIVE\" INTEGER,\"TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_LEVEL_UP\" INTEGER,\"REQUIRED_EXPERIENCE_POINTS_TO_GO_LIVE\" INTEGER,\"REQUIRED_EXPERIENCE_POINTS_TO_LEVEL_UP\" INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            // No foreign key clauses are declared, so ACCOUNT_ID, SESSION_ID and
            // RECOMMENDED_COURSE_ID are plain integers that the schema never checks against other
            // tables. AVERAGE_SCORE is the only REAL column; the two timestamp columns are stored
            // as INTEGER.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_REPORT' ('REPORT_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'SESSION_ID' INTEGER,'SESSION_TYPE' TEXT,'GRAMMAR' TEXT,'RECOMMENDATION' TEXT,'REPORT_URL' TEXT,'PRONUNCIATION_WORDS' TEXT,'REPORT_STATUS' TEXT,'RECOMMENDED_COURSE_ID' INTEGER,'OVERALL_COMMENTS' TEXT,'GENERAL_COMMENTS' TEXT,'VOCABULARY' TEXT,'SPEAKING' TEXT,'CONTENT_RECOMMENDATIONS' TEXT,'LEVEL' INTEGER,'LEVEL_NAME' TEXT,'AVERAGE_SCORE' REAL,'SESSION_RECORDING_URL' TEXT,'TUTOR_COMMENTS' TEXT,'NOTES' TEXT,'TUTOR_NAME' TEXT,'USER_GOAL' TEXT,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_REPORT' ('REPORT_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'SESSION_ID' INTEGER,'SESSION_TYPE' TEXT,'GRAMMAR' TEXT,'RECOMMENDATION' TEXT,'REPORT_URL' TEXT,'PRONUNCIATION_WORDS' TEXT,'REPORT_STATUS' TEXT,'RECOMMENDED_COURSE_ID' INTEGER,'OVERALL_COMMENTS' TEXT,'GENERAL_COMMENTS' TEXT,'VOCABULARY' TEXT,'SPEAKING' TEXT,'CONTENT_RECOMMENDATIONS' TEXT,'LEVEL' INTEGER,'LEVEL_NAME' TEXT,'AVERAGE_SCORE' REAL,'SESSION_RECORDING_URL' TEXT,'TUTOR_COMMENTS' TEXT,'NOTES' TEXT,'TUTOR_NAME' TEXT,'USER_GOAL' TEXT,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            // Creates a plain index, so many reports may share one ACCOUNT_ID.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_ACCOUNT_ID ON EC_TUTOR_REPORT (ACCOUNT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_ACCOUNT_ID ON EC_TUTOR_REPORT (ACCOUNT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_SESSION_ID ON EC_TUTOR_REPORT (SESSION_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_SESSION_ID ON EC_TUTOR_REPORT (SESSION_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Limits each account to one report per session. After a row with ACCOUNT_ID 7 and
            // SESSION_ID 42, a second insert of 7 and 42 is rejected, while 7 with 43 is accepted.
            // If the table already held duplicate pairs, creating this index would fail. SQLite
            // treats NULLs as distinct here, so rows with a NULL in either column never collide.
            SQLiteInstrumentation.execSQL(db,"CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_ACCOUNT_ID_SESSION_ID ON EC_TUTOR_REPORT (ACCOUNT_ID,SESSION_ID);");
        } else {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_REPORT_ACCOUNT_ID_SESSION_ID ON EC_TUTOR_REPORT (ACCOUNT_ID,SESSION_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Holds the scored groups of a report, linked only by the REPORT_ID value. TYPE and
            // FOCUS are integers whose meanings are not defined in this schema.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PERFORMANCE_GROUP' ('ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'SCORE' REAL,'DIAGNOSIS' TEXT,'SOLUTION' TEXT,'FOCUS' INTEGER,'TYPE' INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PERFORMANCE_GROUP' ('ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'SCORE' REAL,'DIAGNOSIS' TEXT,'SOLUTION' TEXT,'FOCUS' INTEGER,'TYPE' INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID ON EC_TUTOR_PERFORMANCE_GROUP (REPORT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID ON EC_TUTOR_PERFORMANCE_GROUP (REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Allows one group of each TYPE per report. With report 5, a second row of TYPE 2 is
            // rejected, while TYPE 3 for the same report is accepted.
            SQLiteInstrumentation.execSQL(db,"CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID_TYPE ON EC_TUTOR_PERFORMANCE_GROUP (REPORT_ID,TYPE);");
        } else {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID_TYPE ON EC_TUTOR_PERFORMANCE_GROUP (REPORT_ID,TYPE);");
        }
        if (db instanceof SQLiteDatabase) {
            // SESSION_ID is the rowid alias, so each session id appears at most once. SCHEDULE,
            // DATE_CREATED and DATE_CANCELLED are stored as INTEGER, and LOCAL_SCHEDULE and
            // TIMEZONE are stored as TEXT.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_SESSION' ('SESSION_ID' INTEGER PRIMARY KEY ,'SESSION_TYPE' TEXT,'LOCAL_SCHEDULE' TEXT,'SCHEDULE' INTEGER,'ACCOUNT_ID' INTEGER,'PHONE' TEXT,'SKYPE_ID' TEXT,'DIALOG_GO_LIVE' INTEGER,'STATUS' INTEGER,'STATUS_REMARKS' TEXT,'TIMEZONE' TEXT,'EC_PAY' INTEGER,'REPORT_ID' INTEGER,'SESSION_COST_XP' INTEGER,'DATE_CREATED' INTEGER,'DATE_CANCELLED' INTEGER,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_SESSION' ('SESSION_ID' INTEGER PRIMARY KEY ,'SESSION_TYPE' TEXT,'LOCAL_SCHEDULE' TEXT,'SCHEDULE' INTEGER,'ACCOUNT_ID' INTEGER,'PHONE' TEXT,'SKYPE_ID' TEXT,'DIALOG_GO_LIVE' INTEGER,'STATUS' INTEGER,'STATUS_REMARKS' TEXT,'TIMEZONE' TEXT,'EC_PAY' INTEGER,'REPORT_ID' INTEGER,'SESSION_COST_XP' INTEGER,'DATE_CREATED' INTEGER,'DATE_CANCELLED' INTEGER,'TIME_TO_LIVE_TIMESTAMP' INTEGER,'TIME_FETCH_TIMESTAMP' INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_ACCOUNT_ID ON EC_TUTOR_SESSION (ACCOUNT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_ACCOUNT_ID ON EC_TUTOR_SESSION (ACCOUNT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Creates a plain index, so several sessions may point at the same REPORT_ID, or have
            // none.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_REPORT_ID ON EC_TUTOR_SESSION (REPORT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_REPORT_ID ON EC_TUTOR_SESSION (REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Makes each (SESSION_ID, REPORT_ID) pair unique. Because NULLs count as distinct in
            // SQLite unique indexes, a session with a NULL REPORT_ID never conflicts here.
            SQLiteInstrumentation.execSQL(db,"CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_SESSION_ID_REPORT_ID ON EC_TUTOR_SESSION (SESSION_ID,REPORT_ID);");
        } else {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_SESSION_ID_REPORT_ID ON EC_TUTOR_SESSION (SESSION_ID,REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Stores the study words of a report as child rows tied together only by REPORT_ID.
            // STUDY_WORD_ID is the rowid alias.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_STUDY_WORD' ('STUDY_WORD_ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'STUDY_WORD_LABEL' TEXT,'SEQUENCE' INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_STUDY_WORD' ('STUDY_WORD_ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'STUDY_WORD_LABEL' TEXT,'SEQUENCE' INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_STUDY_WORD_REPORT_ID ON EC_TUTOR_STUDY_WORD (REPORT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_STUDY_WORD_REPORT_ID ON EC_TUTOR_STUDY_WORD (REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // Indexes SEQUENCE on its own, with no uniqueness, so two words of the same report may
            // hold the same SEQUENCE value.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_STUDY_WORD_SEQUENCE ON EC_TUTOR_STUDY_WORD (SEQUENCE);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_STUDY_WORD_SEQUENCE ON EC_TUTOR_STUDY_WORD (SEQUENCE);");
        }
        if (db instanceof SQLiteDatabase) {
            // Follows the same child-row layout as the study words: each problem sentence pairs
            // with a suggested sentence and a SEQUENCE position under a REPORT_ID.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PROBLEM_SENTENCE' ('PROBLEM_SENTENCE_ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'PROBLEM_SENTENCE' TEXT,'SUGGESTED_SENTENCE' TEXT,'SEQUENCE' INTEGER);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PROBLEM_SENTENCE' ('PROBLEM_SENTENCE_ID' INTEGER PRIMARY KEY ,'REPORT_ID' INTEGER,'PROBLEM_SENTENCE' TEXT,'SUGGESTED_SENTENCE' TEXT,'SEQUENCE' INTEGER);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROBLEM_SENTENCE_REPORT_ID ON EC_TUTOR_PROBLEM_SENTENCE (REPORT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROBLEM_SENTENCE_REPORT_ID ON EC_TUTOR_PROBLEM_SENTENCE (REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // SEQUENCE is indexed without a uniqueness rule here too, so repeated positions within
            // a report are stored without error.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROBLEM_SENTENCE_SEQUENCE ON EC_TUTOR_PROBLEM_SENTENCE (SEQUENCE);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROBLEM_SENTENCE_SEQUENCE ON EC_TUTOR_PROBLEM_SENTENCE (SEQUENCE);");
        }
        if (db instanceof SQLiteDatabase) {
            // Stores prompt evaluations carrying both report and account ids. ID is the rowid
            // alias, and none of the four indexes that follow is unique, so repeated
            // REPORT_SENTENCE_PROMPT_ID or SENTENCE_PROMPT_ID values are accepted.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PROMPT' ('ID' INTEGER PRIMARY KEY ,'REPORT_SENTENCE_PROMPT_ID' INTEGER,'REPORT_ID' INTEGER,'ACCOUNT_ID' INTEGER,'SENTENCE_PROMPT_ID' INTEGER,'EVALUATION' TEXT,'DATE_CREATED' INTEGER,'LEVEL' INTEGER,'SENTENCE_PROMPT' TEXT);");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_PROMPT' ('ID' INTEGER PRIMARY KEY ,'REPORT_SENTENCE_PROMPT_ID' INTEGER,'REPORT_ID' INTEGER,'ACCOUNT_ID' INTEGER,'SENTENCE_PROMPT_ID' INTEGER,'EVALUATION' TEXT,'DATE_CREATED' INTEGER,'LEVEL' INTEGER,'SENTENCE_PROMPT' TEXT);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_REPORT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT (REPORT_SENTENCE_PROMPT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_REPORT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT (REPORT_SENTENCE_PROMPT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_REPORT_ID ON EC_TUTOR_PROMPT (REPORT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_REPORT_ID ON EC_TUTOR_PROMPT (REPORT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_ACCOUNT_ID ON EC_TUTOR_PROMPT (ACCOUNT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_ACCOUNT_ID ON EC_TUTOR_PROMPT (ACCOUNT_ID);");
        }
        if (db instanceof SQLiteDatabase) {
            // This is the final statement of the step. Once it succeeds, every table and index of
            // this version exists, and the version 15 step returned by getNextChain() can rely on
            // them.
            SQLiteInstrumentation.execSQL(db,"CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT (SENTENCE_PROMPT_ID);");
        } else {
            db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_PROMPT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT (SENTENCE_PROMPT_ID);");
        }

    }
}
