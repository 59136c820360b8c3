/*
 * Upgrades the content database schema by one step in a chain of migrations. migrate() runs a
 * fixed sequence of SQL statements on the database held by the EcDbMigration base. getNextChain()
 * hands that same database and version pair to the version 25 step. The statements add five tables
 * and two indexes, rebuild EC_CLASS, EC_ACCOUNT and EC_ACCOUNT_CLASS_MATCH by copying rows into
 * new definitions, and add a column to EC_GOAL_ID. Each rebuild follows rename or copy, then
 * recreate, then drop, so the statements only work in the order written.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Adds no state of its own; db, oldVersion and newVersion are read from the EcDbMigration base,
 * and each SQL call goes through New Relic's SQLiteInstrumentation wrapper instead of calling
 * execSQL on db directly.
 */
@Instrumented
public class EcContentDbMigrationVersion24 extends EcDbMigration
{

    /**
     * Only forwards the database and both version numbers to the base. They are reused unchanged
     * when the next step is built.
     */
    public EcContentDbMigrationVersion24(SQLiteDatabase db,
                                         int oldVersion,
                                         int newVersion)
    {
        super(db, oldVersion, newVersion);
    }

    /**
     * Builds a new version 25 step from the same db, oldVersion and newVersion, so whatever walks
     * the chain can continue past this step. Each call returns a fresh object.
     */
    @Override
    public EcMigrationChain getNextChain()
    {
        return new EcContentDbMigrationVersion25(db, oldVersion, newVersion);
    }

    @Override
    public void migrate()
    {
        // Every statement gets its own StringBuilder, so no SQL text carries over from one
        // statement to the next. If any execSQL call throws SQLException, the statements after it
        // do not run.
        StringBuilder statement = new StringBuilder();
        // IF NOT EXISTS makes this statement a no-op when EC_TOPIC is already present.
        // AUTOINCREMENT on ID stops SQLite from reusing ids of deleted rows. Single-quoted names
        // are accepted by SQLite as identifiers here.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_TOPIC' (").
                append("'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,").
                append("'TOPIC_ID' INTEGER").append(",").
                append("'NAME' TEXT").append(",").
                append("'DIALOG_ID' INTEGER").
                append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // TEACHER_ACCOUNT_ID is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the
        // rowid. The caller is expected to supply it; a missing value gets the next free rowid.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_TEACHER' (").
                append("'TEACHER_ACCOUNT_ID' INTEGER PRIMARY KEY ").append(",").
                append("'NAME' TEXT").append(",").
                append("'AVATAR_URL' TEXT").
                append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // DATE_CREATED is stored as an INTEGER. The closing parenthesis is appended as a separate
        // step below, which gives the same SQL text as appending it in the chain.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_CLASS_ANNOUNCEMENT' (").
                append("'CLASS_ANNOUNCEMENT_ID' INTEGER PRIMARY KEY ").append(",").
                append("'CLASS_ID' INTEGER").append(",").
                append("'ACCOUNT_ID' INTEGER").append(",").
                append("'GROUP_ID' INTEGER").append(",").
                append("'ANNOUNCEMENT' TEXT").append(",").
                append("'DATE_CREATED' INTEGER");
        statement.append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Must run after EC_CLASS_ANNOUNCEMENT exists, since SQLite cannot index a missing table.
        // It speeds ordering and range filtering of announcements by DATE_CREATED.
        statement.
                append("CREATE INDEX ").
                append("IF NOT EXISTS ").
                append("IDX_EC_CLASS_ANNOUNCEMENT_DATE_CREATED ON EC_CLASS_ANNOUNCEMENT").
                append(" (DATE_CREATED);");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Holds per-account, per-class goal and report settings. Goal columns are REAL here, while
        // the rebuilt EC_CLASS below stores its goal columns as INTEGER.
        statement.append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_ACCOUNT_CLASS_GROUP' (").
                append("'ACCOUNT_CLASS_GROUP_ID' INTEGER PRIMARY KEY AUTOINCREMENT ").append(",").
                append("'CLASS_ID' INTEGER").append(",").
                append("'ACCOUNT_ID' INTEGER").append(",").
                append("'GROUP_ID' INTEGER").append(",").
                append("'GOAL_ENABLED' INTEGER").append(",").
                append("'TEACHER_SELECTS' INTEGER").append(",").
                append("'WATCH_GOAL' REAL").append(",").
                append("'LEARN_GOAL' REAL").append(",").
                append("'SPEAK_GOAL' REAL").append(",").
                append("'SPEAK_POINT_GOAL' REAL").append(",").
                append("'SPEAK_VIDEO_GOAL' REAL").append(",").
                append("'LINES_GOAL' REAL").append(",").
                append("'GO_LIVE_GOAL' REAL").append(",").
                append("'NAME' TEXT").append(",").
                append("'DATE_CREATED' INTEGER").append(",").
                append("'ADDED_ON' INTEGER").append(",").
                append("'REPORT_TYPE' TEXT").append(",").
                append("'REPORT_DAY_OF_WEEK' INTEGER").append(",").
                append("'REPORT_DAY_OF_MONTH' INTEGER");
        statement.append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Makes (CLASS_ID, ACCOUNT_ID) a unique pair. For example, inserting class 7 with account
        // 42 twice fails on the second insert unless the insert names a conflict clause. Rows
        // whose CLASS_ID or ACCOUNT_ID is NULL do not collide.
        statement.
                append("CREATE UNIQUE INDEX ").
                append("IF NOT EXISTS ").
                append("IDX_EC_ACCOUNT_CLASS_GROUP_CLASS_ID_ACCOUNT_ID ON EC_ACCOUNT_CLASS_GROUP").
                append(" (CLASS_ID,ACCOUNT_ID);");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // CLASS_ID is declared UNIQUE, so this table can hold at most one goal row per class id.
        // Several rows with a NULL CLASS_ID are still allowed.
        statement.append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_CLASS_GOAL' (").
                append("'CLASS_GOAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ").append(",").
                append("'CLASS_ID' INTEGER UNIQUE ").append(",").
                append("'GROUP_ID' INTEGER").append(",").
                append("'START_DATE' INTEGER").append(",").
                append("'END_DATE' INTEGER").append(",").
                append("'WATCH_GOAL' REAL").append(",").
                append("'LEARN_GOAL' REAL").append(",").
                append("'SPEAK_GOAL' REAL").append(",").
                append("'SPEAK_POINT_GOAL' REAL").append(",").
                append("'LINE_GOAL' REAL").append(",").
                append("'GO_LIVE_GOAL' REAL").
                append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // No IF EXISTS is used, so EC_CLASS must exist and _EC_CLASS_OLD must not. Otherwise
        // SQLite raises an error and the rest of migrate() is skipped.
        statement.append("ALTER TABLE")
                .append(" EC_CLASS RENAME TO ")
                .append("_EC_CLASS_OLD;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // The rename above has just freed the EC_CLASS name, so this creates the new layout rather
        // than keeping the old table. CLASS_ID is again an INTEGER PRIMARY KEY.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_CLASS' (").
                append("'CLASS_ID' INTEGER PRIMARY KEY ").append(",").
                append("'NAME' TEXT").append(",").
                append("'TEACHER_SELECTS' INTEGER").append(",").
                append("'GOAL_ENABLED' INTEGER").append(",").
                append("'WATCH_GOAL' INTEGER").append(",").
                append("'LEARN_GOAL' INTEGER").append(",").
                append("'SPEAK_GOAL' INTEGER").append(",").
                append("'SPEAK_VIDEO_GOAL' INTEGER").append(",").
                append("'LINES_GOAL' INTEGER").append(",").
                append("'GO_LIVE_GOAL' INTEGER").append(",").
                append("'TEACHER_ACCOUNT_ID' INTEGER").append(",").
                append("'REPORT_TYPE' TEXT").append(",").
                append("'REPORT_DAY_OF_WEEK' INTEGER").append(",").
                append("'REPORT_DAY_OF_MONTH' INTEGER").
                append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Only CLASS_ID is carried across; every other column of the new EC_CLASS starts as NULL.
        // For example, an old row for class 5 becomes (5, NULL, NULL, …).
        statement
                .append("INSERT INTO")
                .append(" EC_CLASS")
                .append("(")
                .append("CLASS_ID")
                .append(")")
                .append(" ")
                .append("SELECT")
                .append(" CLASS_ID FROM _EC_CLASS_OLD;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Runs only after the copy has succeeded, so class ids are not lost. IF EXISTS keeps this
        // statement from failing if the old table is already gone.
        statement
                .append("DROP TABLE IF EXISTS")
                .append(" _EC_CLASS_OLD;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Builds the new account layout under a temporary name so the old EC_ACCOUNT can still be
        // read. LOGIN_ID is NOT NULL, and EMAIL and FACEBOOK_ID are UNIQUE. The copy below fails
        // if old rows break these rules, though repeated NULLs in a UNIQUE column are allowed.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_ACCOUNT_COPY_24' (").
                append("'ACCOUNT_ID' INTEGER PRIMARY KEY ").append(",").
                append("'NAME' TEXT").append(",").
                append("'TRANSLITERATED_NAME' TEXT").append(",").
                append("'EMAIL' TEXT UNIQUE ").append(",").
                append("'PASSWORD_HASH' TEXT").append(",").
                append("'SITE_LANGUAGE' TEXT").append(",").
                append("'NATIVE_LANGUAGE' TEXT").append(",").
                append("'PHONE' TEXT").append(",").
                append("'SKYPE_ID' TEXT").append(",").
                append("'DATE_PREMIUM_START' INTEGER").append(",").
                append("'DATE_PREMIUM_END' INTEGER").append(",").
                append("'DATE_LAST_ACCEPT_TERMS_OF_USE' INTEGER").append(",").
                append("'GEOLOCATOR_COUNTRY' TEXT").append(",").
                append("'FACEBOOK_ID' INTEGER UNIQUE ").append(",").
                append("'TIMEZONE' TEXT").append(",").
                append("'IS_TEACHER' INTEGER").append(",").
                append("'IS_STUDENT' INTEGER").append(",").
                append("'AVATAR_URL' TEXT").append(",").
                append("'COUNTRY' TEXT").append(",").
                append("'DATE_ADDED' INTEGER").append(",").
                append("'DATE_DEACTIVATED' INTEGER").append(",").
                append("'DATE_SUBSCRIPTION_EXPIRATION' INTEGER").append(",").
                append("'DATE_EXTENDED_EXPIRATION' INTEGER").append(",").
                append("'IS_INVISIBLE' INTEGER").append(",").
                append("'SIGNUP_CHANNEL_ID' INTEGER").append(",").
                append("'ACCOUNT_REGISTRATION_TAG_ID' INTEGER").append(",").
                append("'REGISTER_ORIGIN' TEXT").append(",").
                append("'IS_FAILED_RENEWAL' INTEGER").append(",").
                append("'IS_PROVISIONAL' INTEGER").append(",").
                append("'IS_MANUAL_DEACTIVATE' INTEGER").append(",").
                append("'IS_PENDING' INTEGER").append(",").
                append("'PLAYER_SETTINGS' INTEGER").append(",").
                append("'VOCAB_DETAIL_TOGGLE_STATE' TEXT").append(",").
                append("'HAS_STUDENTS' INTEGER").append(",").
                append("'LAST_VISIT_DATE' INTEGER").append(",").
                append("'ACCOUNT_LINK_CODE' TEXT").append(",").
                append("'DIFFICULTY_LEVEL' TEXT").append(",").
                append("'IS_COURSE_ONLY' INTEGER").append(",").
                append("'LAST_ADDED_COURSE' TEXT").append(",").
                append("'LOGIN_ID' INTEGER NOT NULL ");
        statement.append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // The target list and the SELECT list pair up by position, so both lists must keep the
        // same columns in the same order. IS_COURSE_ONLY and LAST_ADDED_COURSE are absent from
        // both, so they are NULL in every copied row. Each listed column must exist in the current
        // EC_ACCOUNT, or the statement fails.
        statement
                .append("INSERT INTO ")
                .append("'EC_ACCOUNT_COPY_24' ")
                .append("")
                .append("(ACCOUNT_ID")
                .append(", NAME")
                .append(", TRANSLITERATED_NAME")
                .append(", EMAIL")
                .append(", PASSWORD_HASH")
                .append(", SITE_LANGUAGE")
                .append(", NATIVE_LANGUAGE")
                .append(", PHONE")
                .append(", SKYPE_ID")
                .append(", DATE_PREMIUM_START")
                .append(", DATE_PREMIUM_END")
                .append(", DATE_LAST_ACCEPT_TERMS_OF_USE")
                .append(", GEOLOCATOR_COUNTRY")
                .append(", FACEBOOK_ID")
                .append(", TIMEZONE")
                .append(", IS_TEACHER")
                .append(", IS_STUDENT")
                .append(", AVATAR_URL")
                .append(", COUNTRY")
                .append(", DATE_ADDED")
                .append(", DATE_DEACTIVATED")
                .append(", DATE_SUBSCRIPTION_EXPIRATION")
                .append(", DATE_EXTENDED_EXPIRATION")
                .append(", IS_INVISIBLE")
                .append(", SIGNUP_CHANNEL_ID")
                .append(", ACCOUNT_REGISTRATION_TAG_ID")
                .append(", REGISTER_ORIGIN")
                .append(", IS_FAILED_RENEWAL")
                .append(", IS_PROVISIONAL")
                .append(", IS_MANUAL_DEACTIVATE")
                .append(", IS_PENDING")
                .append(", PLAYER_SETTINGS")
                .append(", VOCAB_DETAIL_TOGGLE_STATE")
                .append(", HAS_STUDENTS")
                .append(", LAST_VISIT_DATE")
                .append(", ACCOUNT_LINK_CODE")
                .append(", DIFFICULTY_LEVEL")
                .append(", LOGIN_ID)  ")
                .append("SELECT ACCOUNT_ID")
                .append(", NAME")
                .append(", TRANSLITERATED_NAME")
                .append(", EMAIL")
                .append(", PASSWORD_HASH")
                .append(", SITE_LANGUAGE")
                .append(", NATIVE_LANGUAGE")
                .append(", PHONE")
                .append(", SKYPE_ID")
                .append(", DATE_PREMIUM_START")
                .append(", DATE_PREMIUM_END")
                .append(", DATE_LAST_ACCEPT_TERMS_OF_USE")
                .append(", GEOLOCATOR_COUNTRY")
                .append(", FACEBOOK_ID")
                .append(", TIMEZONE")
                .append(", IS_TEACHER")
                .append(", IS_STUDENT")
                .append(", AVATAR_URL")
                .append(", COUNTRY")
                .append(", DATE_ADDED")
                .append(", DATE_DEACTIVATED")
                .append(", DATE_SUBSCRIPTION_EXPIRATION")
                .append(", DATE_EXTENDED_EXPIRATION")
                .append(", IS_INVISIBLE")
                .append(", SIGNUP_CHANNEL_ID")
                .append(", ACCOUNT_REGISTRATION_TAG_ID")
                .append(", REGISTER_ORIGIN")
                .append(", IS_FAILED_RENEWAL")
                .append(", IS_PROVISIONAL")
                .append(", IS_MANUAL_DEACTIVATE")
                .append(", IS_PENDING")
                .append(", PLAYER_SETTINGS")
                .append(", VOCAB_DETAIL_TOGGLE_STATE")
                .append(", HAS_STUDENTS")
                .append(", LAST_VISIT_DATE")
                .append(", ACCOUNT_LINK_CODE")
                .append(", DIFFICULTY_LEVEL")
                .append(", LOGIN_ID ")
                .append("FROM ")
                .append(" EC_ACCOUNT;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // No IF EXISTS is needed because the SELECT above has just read from EC_ACCOUNT. Dropping
        // it frees the name for the rename that follows.
        statement
                .append("DROP TABLE EC_ACCOUNT");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Gives the copy the original name, so code that reads EC_ACCOUNT now sees the new layout
        // with all copied rows.
        statement
                .append("ALTER TABLE")
                .append(" EC_ACCOUNT_COPY_24 RENAME TO ")
                .append("EC_ACCOUNT");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Existing EC_GOAL_ID rows get NULL for DIALOG_ID. Running this statement again fails,
        // because SQLite rejects a duplicate column name.
        statement
                .append("ALTER TABLE")
                .append(" EC_GOAL_ID ADD COLUMN 'DIALOG_ID' INTEGER;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Moves the existing match table out of the way so the new definition can take its name.
        // The table must exist and the _OLD name must be free.
        statement.append("ALTER TABLE")
                .append(" EC_ACCOUNT_CLASS_MATCH RENAME TO ")
                .append("EC_ACCOUNT_CLASS_MATCH_OLD");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Adds a surrogate _id key and an ACTIVE flag. The old rows are copied in below, after the
        // unique index is created.
        statement.
                append("CREATE TABLE ").
                append("IF NOT EXISTS ").
                append("'EC_ACCOUNT_CLASS_MATCH' (").
                append("'_id' INTEGER PRIMARY KEY AUTOINCREMENT ").append(",").
                append("'ACCOUNT_ID' INTEGER").append(",").
                append("'CLASS_ID' INTEGER").append(",").
                append("'ACTIVE' INTEGER");
        statement.append(");");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // The index is created before the copy, so duplicate (ACCOUNT_ID, CLASS_ID) pairs in the
        // old table make the INSERT below fail. For example, two old rows for account 42 in class
        // 7 abort the copy.
        statement.append("CREATE UNIQUE INDEX ").
                append("IF NOT EXISTS ").
                append("IDX_EC_ACCOUNT_CLASS_MATCH_ACCOUNT_ID_CLASS_ID ON EC_ACCOUNT_CLASS_MATCH").
                append(" (ACCOUNT_ID,CLASS_ID);");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // ACTIVE is filled with the literal 0 for every copied row. _id is not listed, so
        // AUTOINCREMENT assigns it, starting from 1 in the new table.
        statement
                .append("INSERT INTO")
                .append(" EC_ACCOUNT_CLASS_MATCH")
                .append("(")
                .append("ACCOUNT_ID")
                .append(", CLASS_ID")
                .append(", ACTIVE")
                .append(")")
                .append(" ")
                .append("SELECT ACCOUNT_ID")
                .append(", CLASS_ID")
                .append(", 0")
                .append(" FROM EC_ACCOUNT_CLASS_MATCH_OLD;");
        SQLiteInstrumentation.execSQL(db, statement.toString());

        statement = new StringBuilder();
        // Drops the old match table only after its rows have been copied into the new
        // EC_ACCOUNT_CLASS_MATCH.
        statement
                .append("DROP TABLE IF EXISTS")
                .append(" EC_ACCOUNT_CLASS_MATCH_OLD;");
        SQLiteInstrumentation.execSQL(db, statement.toString());
    }
}
