/*
 * Rebuilds EC_ACCOUNT and EC_DIALOG while keeping their rows, then empties two search tables. Each
 * of the two tables is renamed to a _BACKUP name, dropped and recreated through its DAO, and
 * refilled by an INSERT ... SELECT from the backup using DISTINCT and INTEGER casts; then the
 * backup is dropped. Last, every row of EC_DIALOG_SEARCH and EC_DIALOG_SEARCH_DIALOG_MATCH is
 * deleted. Every statement goes through SQLiteInstrumentation when db is a SQLiteDatabase and
 * through a direct execSQL otherwise. getNextChain hands the same database and versions to the
 * version 34 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.content.EcAccountDao;
import com.galteren.android.core.data.db.content.EcDialogDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion33 extends EcDbMigration {

    /**
     * The constructor takes the database and version pair and passes them unchanged to
     * EcDbMigration. getNextChain and migrate then read them back as db, oldVersion and
     * newVersion.
     */
    public EcContentDbMigrationVersion33(SQLiteDatabase db, final int oldVersion,
                                         final int newVersion) {
        // The instanceof tests in migrate depend on the runtime type of the db passed here. A
        // SQLiteDatabase sends every statement through SQLiteInstrumentation.
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Builds the version 34 step from the same db and version pair this step received, so the
        // version range passes on unchanged.
        return new EcContentDbMigrationVersion34(db, oldVersion, newVersion);
    }

    /**
     * The account work, including dropping its backup, finishes before EC_DIALOG is touched. So at
     * most one _BACKUP table exists at any moment while this method runs.
     */
    @Override
    public void migrate() {

        // Rename EC_ACCOUNT table to EC_ACCOUNT_BACKUP
        if (!(db instanceof SQLiteDatabase)) {
            // Renaming moves the rows under the backup name without copying them. This needs only
            // one INSERT ... SELECT, unlike the copy-out and copy-back used for EC_LOGIN in the
            // version 32 step. The new name must be free, because SQLite rejects a rename onto an
            // existing table, and this step does not clear EC_ACCOUNT_BACKUP beforehand. Once the
            // rename has run, the DAO's drop and create act on a name the old rows no longer use.
            db.execSQL("ALTER TABLE 'EC_ACCOUNT' RENAME TO 'EC_ACCOUNT_BACKUP'");
        } else
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE 'EC_ACCOUNT' RENAME TO 'EC_ACCOUNT_BACKUP'");

        // Drop old tables
        EcAccountDao.dropTable(db, true);

        // Creating table with new format
        EcAccountDao.createTable(db, true);

        // Copy data from backup table to the new one now
        if (!(db instanceof SQLiteDatabase)) {
            // Values go to columns by position, so the two lists must stay aligned entry for
            // entry; a new column must be added to both at the same place. Ids, flags and date
            // columns are cast to INTEGER: text '1' lands as 1, a REAL 12.9 becomes 12, and NULL
            // stays NULL. Names, URLs, language and other text columns pass through unchanged.
            // DISTINCT drops only rows that repeat in every column, so any uniqueness rule
            // createTable declares must hold for the rows that remain. Columns of the new table
            // that are missing from the list get their default or NULL.
            db.execSQL("INSERT INTO 'EC_ACCOUNT'(" +
                    "'ACCOUNT_ID'," +
                    "'NAME'," +
                    "'TRANSLITERATED_NAME'," +
                    "'EMAIL'," +
                    "'PASSWORD_HASH'," +
                    "'SITE_LANGUAGE'," +
                    "'NATIVE_LANGUAGE'," +
                    "'PHONE'," +
                    "'SKYPE_ID'," +
                    "'DATE_PREMIUM_START'," +
                    "'DATE_PREMIUM_END'," +
                    "'DATE_LAST_ACCEPT_TERMS_OF_USE'," +
                    "'GEOLOCATOR_COUNTRY'," +
                    "'FACEBOOK_ID'," +
                    "'TIMEZONE'," +
                    "'IS_TEACHER'," +
                    "'IS_STUDENT'," +
                    "'AVATAR_URL'," +
                    "'COUNTRY'," +
                    "'DATE_ADDED'," +
                    "'DATE_DEACTIVATED'," +
                    "'DATE_SUBSCRIPTION_EXPIRATION'," +
                    "'DATE_EXTENDED_EXPIRATION'," +
                    "'IS_INVISIBLE'," +
                    "'SIGNUP_CHANNEL_ID'," +
                    "'ACCOUNT_REGISTRATION_TAG_ID'," +
                    "'REGISTER_ORIGIN'," +
                    "'IS_FAILED_RENEWAL'," +
                    "'IS_PROVISIONAL'," +
                    "'IS_MANUAL_DEACTIVATE'," +
                    "'IS_PENDING'," +
                    "'PLAYER_SETTINGS'," +
                    "'VOCAB_DETAIL_TOGGLE_STATE'," +
                    "'HAS_STUDENTS'," +
                    "'LAST_VISIT_DATE'," +
                    "'ACCOUNT_LINK_CODE'," +
                    "'DIFFICULTY_LEVEL'," +
                    "'IS_COURSE_ONLY'," +
                    "'LAST_ADDED_COURSE'," +
                    "'LOGIN_ID'" +
                    ")  " +
                    "SELECT DISTINCT " +
                    "CAST(ACCOUNT_ID AS INTEGER)," +
                    "NAME," +
                    "TRANSLITERATED_NAME," +
                    "EMAIL," +
                    "PASSWORD_HASH," +
                    "SITE_LANGUAGE," +
                    "NATIVE_LANGUAGE," +
                    "PHONE," +
                    "SKYPE_ID," +
                    "CAST(DATE_PREMIUM_START AS INTEGER)," +
                    "CAST(DATE_PREMIUM_END AS INTEGER)," +
                    "CAST(DATE_LAST_ACCEPT_TERMS_OF_USE AS INTEGER)," +
                    "GEOLOCATOR_COUNTRY," +
                    "CAST(FACEBOOK_ID AS INTEGER)," +
                    "TIMEZONE," +
                    "CAST(IS_TEACHER AS INTEGER)," +
                    "CAST(IS_STUDENT AS INTEGER)," +
                    "AVATAR_URL," +
                    "COUNTRY," +
                    "CAST(DATE_ADDED AS INTEGER)," +
                    "CAST(DATE_DEACTIVATED AS INTEGER)," +
                    "CAST(DATE_SUBSCRIPTION_EXPIRATION AS INTEGER)," +
                    "CAST(DATE_EXTENDED_EXPIRATION AS INTEGER)," +
                    "CAST(IS_INVISIBLE AS INTEGER)," +
                    "CAST(SIGNUP_CHANNEL_ID AS INTEGER)," +
                    "CAST(ACCOUNT_REGISTRATION_TAG_ID AS INTEGER)," +
                    "REGISTER_ORIGIN," +
                    "CAST(IS_FAILED_RENEWAL AS INTEGER)," +
                    "CAST(IS_PROVISIONAL AS INTEGER)," +
                    "CAST(IS_MANUAL_DEACTIVATE AS INTEGER)," +
                    "CAST(IS_PENDING AS INTEGER)," +
                    "CAST(PLAYER_SETTINGS AS INTEGER)," +
                    "VOCAB_DETAIL_TOGGLE_STATE," +
                    "CAST(HAS_STUDENTS AS INTEGER)," +
                    "CAST(LAST_VISIT_DATE AS INTEGER)," +
                    "ACCOUNT_LINK_CODE," +
                    "DIFFICULTY_LEVEL," +
                    "CAST(IS_COURSE_ONLY AS INTEGER)," +
                    "LAST_ADDED_COURSE," +
                    "CAST(LOGIN_ID AS INTEGER)" +
                    " FROM 'EC_ACCOUNT_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "INSERT INTO 'EC_ACCOUNT'(" +
                    "'ACCOUNT_ID'," +
                    "'NAME'," +
                    "'TRANSLITERATED_NAME'," +
                    "'EMAIL'," +
                    "'PASSWORD_HASH'," +
                    "'SITE_LANGUAGE'," +
                    "'NATIVE_LANGUAGE'," +
                    "'PHONE'," +
                    "'SKYPE_ID'," +
                    "'DATE_PREMIUM_START'," +
                    "'DATE_PREMIUM_END'," +
                    "'DATE_LAST_ACCEPT_TERMS_OF_USE'," +
                    "'GEOLOCATOR_COUNTRY'," +
                    "'FACEBOOK_ID'," +
                    "'TIMEZONE'," +
                    "'IS_TEACHER'," +
                    "'IS_STUDENT'," +
                    "'AVATAR_URL'," +
                    "'COUNTRY'," +
                    "'DATE_ADDED'," +
                    "'DATE_DEACTIVATED'," +
                    "'DATE_SUBSCRIPTION_EXPIRATION'," +
                    "'DATE_EXTENDED_EXPIRATION'," +
                    "'IS_INVISIBLE'," +
                    "'SIGNUP_CHANNEL_ID'," +
                    "'ACCOUNT_REGISTRATION_TAG_ID'," +
                    "'REGISTER_ORIGIN'," +
                    "'IS_FAILED_RENEWAL'," +
                    "'IS_PROVISIONAL'," +
                    "'IS_MANUAL_DEACTIVATE'," +
                    "'IS_PENDING'," +
                    "'PLAYER_SETTINGS'," +
                    "'VOCAB_DETAIL_TOGGLE_STATE'," +
                    "'HAS_STUDENTS'," +
                    "'LAST_VISIT_DATE'," +
                    "'ACCOUNT_LINK_CODE'," +
                    "'DIFFICULTY_LEVEL'," +
                    "'IS_COURSE_ONLY'," +
                    "'LAST_ADDED_COURSE'," +
                    "'LOGIN_ID'" +
                    ")  " +
                    "SELECT DISTINCT " +
                    "CAST(ACCOUNT_ID AS INTEGER)," +
                    "NAME," +
                    "TRANSLITERATED_NAME," +
                    "EMAIL," +
                    "PASSWORD_HASH," +
                    "SITE_LANGUAGE," +
                    "NATIVE_LANGUAGE," +
                    "PHONE," +
                    "SKYPE_ID," +
                    "CAST(DATE_PREMIUM_START AS INTEGER)," +
                    "CAST(DATE_PREMIUM_END AS INTEGER)," +
                    "CAST(DATE_LAST_ACCEPT_TERMS_OF_USE AS INTEGER)," +
                    "GEOLOCATOR_COUNTRY," +
                    "CAST(FACEBOOK_ID AS INTEGER)," +
                    "TIMEZONE," +
                    "CAST(IS_TEACHER AS INTEGER)," +
                    "CAST(IS_STUDENT AS INTEGER)," +
                    "AVATAR_URL," +
                    "COUNTRY," +
                    "CAST(DATE_ADDED AS INTEGER)," +
                    "CAST(DATE_DEACTIVATED AS INTEGER)," +
                    "CAST(DATE_SUBSCRIPTION_EXPIRATION AS INTEGER)," +
                    "CAST(DATE_EXTENDED_EXPIRATION AS INTEGER)," +
                    "CAST(IS_INVISIBLE AS INTEGER)," +
                    "CAST(SIGNUP_CHANNEL_ID AS INTEGER)," +
                    "CAST(ACCOUNT_REGISTRATION_TAG_ID AS INTEGER)," +
                    "REGISTER_ORIGIN," +
                    "CAST(IS_FAILED_RENEWAL AS INTEGER)," +
                    "CAST(IS_PROVISIONAL AS INTEGER)," +
                    "CAST(IS_MANUAL_DEACTIVATE AS INTEGER)," +
                    "CAST(IS_PENDING AS INTEGER)," +
                    "CAST(PLAYER_SETTINGS AS INTEGER)," +
                    "VOCAB_DETAIL_TOGGLE_STATE," +
                    "CAST(HAS_STUDENTS AS INTEGER)," +
                    "CAST(LAST_VISIT_DATE AS INTEGER)," +
                    "ACCOUNT_LINK_CODE," +
                    "DIFFICULTY_LEVEL," +
                    "CAST(IS_COURSE_ONLY AS INTEGER)," +
                    "LAST_ADDED_COURSE," +
                    "CAST(LOGIN_ID AS INTEGER)" +
                    " FROM 'EC_ACCOUNT_BACKUP';");

        // The backup is dropped only after the copy, because until then it holds the only copy of
        // the account rows. Its name is then free again for a later run.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS 'EC_ACCOUNT_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS 'EC_ACCOUNT_BACKUP';");

        // The dialog table goes through the same rename, drop, create and refill sequence as
        // EC_ACCOUNT. Unlike the version 31 step, which discards its renamed dialog rows, this
        // step copies them into the recreated table.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE 'EC_DIALOG' RENAME TO 'EC_DIALOG_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE 'EC_DIALOG' RENAME TO 'EC_DIALOG_BACKUP';");

        // Drop old tables now
        EcDialogDao.dropTable(db, true);

        // Recreating table
        EcDialogDao.createTable(db, true);

        // Insert the backup data back intop the erewly created table.
        if (!(db instanceof SQLiteDatabase)) {
            // The column lists again map by position and must stay aligned. Ids, DIFFICULTY,
            // SERIES_SEQUENCE, the dates, the view counts and the two timestamps are cast to
            // INTEGER. For example, a VIEW_COUNTS_TOTAL stored as '250' becomes 250, and an empty
            // string becomes 0. DURATION, POPULARITY_WEIGHT, IS_PROMOTIONAL_DIALOG and the text
            // and URL columns keep whatever type the backup held. A NULL in any cast column stays
            // NULL.
            db.execSQL("INSERT INTO 'EC_DIALOG'('DIALOG_ID'," +
                    "'TITLE'," +
                    "'DESCRIPTION'," +
                    "'DIFFICULTY'," +
                    "'SERIES_ID'," +
                    "'SERIES_SEQUENCE'," +
                    "'GOAL_ID'," +
                    "'DURATION'," +
                    "'DATE_MODIFIED'," +
                    "'DATE_FIRST_PUBLISHED'," +
                    "'VIEW_COUNTS_MONTHLY'," +
                    "'VIEW_COUNTS_TOTAL'," +
                    "'POPULARITY_WEIGHT'," +
                    "'SLOW_SPEAK_AUDIO_URL'," +
                    "'DIALOG_URL'," +
                    "'THUMBNAIL_URL'," +
                    "'FEATURE_PICTURE_URL'," +
                    "'DEMO_PICTURE_URL'," +
                    "'VIDEO_DETAILS_URL'," +
                    "'SERIES_THUMBNAIL_URL'," +
                    "'DIALOG_M4A_AUDIO_URL'," +
                    "'VIDEO_URL'," +
                    "'ADAPTIVE_VIDEO_URL'," +
                    "'IS_PROMOTIONAL_DIALOG'," +
                    "'DIFFICULTY_LEVEL_DESCRIPTION'," +
                    "'TIME_TO_LIVE_TIMESTAMP'," +
                    "'TIME_FETCH_TIMESTAMP'," +
                    "'LANGUAGE') " +
                    "SELECT DISTINCT " +
                    "CAST(DIALOG_ID AS INTEGER)," +
                    "TITLE," +
                    "DESCRIPTION," +
                    "CAST(DIFFICULTY AS INTEGER)," +
                    "CAST(SERIES_ID AS INTEGER)," +
                    "CAST(SERIES_SEQUENCE AS INTEGER)," +
                    "CAST(GOAL_ID AS INTEGER)," +
                    "DURATION," +
                    "CAST(DATE_MODIFIED AS INTEGER)," +
                    "CAST(DATE_FIRST_PUBLISHED AS INTEGER)," +
                    "CAST(VIEW_COUNTS_MONTHLY AS INTEGER)," +
                    "CAST(VIEW_COUNTS_TOTAL AS INTEGER)," +
                    "POPULARITY_WEIGHT," +
                    "SLOW_SPEAK_AUDIO_URL," +
                    "DIALOG_URL," +
                    "THUMBNAIL_URL," +
                    "FEATURE_PICTURE_URL," +
                    "DEMO_PICTURE_URL," +
                    "VIDEO_DETAILS_URL," +
                    "SERIES_THUMBNAIL_URL," +
                    "DIALOG_M4A_AUDIO_URL," +
                    "VIDEO_URL," +
                    "ADAPTIVE_VIDEO_URL," +
                    "IS_PROMOTIONAL_DIALOG," +
                    "DIFFICULTY_LEVEL_DESCRIPTION," +
                    "CAST(TIME_TO_LIVE_TIMESTAMP AS INTEGER)," +
                    "CAST(TIME_FETCH_TIMESTAMP AS INTEGER)," +
                    "LANGUAGE " +
                    "FROM 'EC_DIALOG_BACKUP'");
        } else
            SQLiteInstrumentation.execSQL(db, "INSERT INTO 'EC_DIALOG'('DIALOG_ID'," +
                    "'TITLE'," +
                    "'DESCRIPTION'," +
                    "'DIFFICULTY'," +
                    "'SERIES_ID'," +
                    "'SERIES_SEQUENCE'," +
                    "'GOAL_ID'," +
                    "'DURATION'," +
                    "'DATE_MODIFIED'," +
                    "'DATE_FIRST_PUBLISHED'," +
                    "'VIEW_COUNTS_MONTHLY'," +
                    "'VIEW_COUNTS_TOTAL'," +
                    "'POPULARITY_WEIGHT'," +
                    "'SLOW_SPEAK_AUDIO_URL'," +
                    "'DIALOG_URL'," +
                    "'THUMBNAIL_URL'," +
                    "'FEATURE_PICTURE_URL'," +
                    "'DEMO_PICTURE_URL'," +
                    "'VIDEO_DETAILS_URL'," +
                    "'SERIES_THUMBNAIL_URL'," +
                    "'DIALOG_M4A_AUDIO_URL'," +
                    "'VIDEO_URL'," +
                    "'ADAPTIVE_VIDEO_URL'," +
                    "'IS_PROMOTIONAL_DIALOG'," +
                    "'DIFFICULTY_LEVEL_DESCRIPTION'," +
                    "'TIME_TO_LIVE_TIMESTAMP'," +
                    "'TIME_FETCH_TIMESTAMP'," +
                    "'LANGUAGE') " +
                    "SELECT DISTINCT " +
                    "CAST(DIALOG_ID AS INTEGER)," +
                    "TITLE," +
                    "DESCRIPTION," +
                    "CAST(DIFFICULTY AS INTEGER)," +
                    "CAST(SERIES_ID AS INTEGER)," +
                    "CAST(SERIES_SEQUENCE AS INTEGER)," +
                    "CAST(GOAL_ID AS INTEGER)," +
                    "DURATION," +
                    "CAST(DATE_MODIFIED AS INTEGER)," +
                    "CAST(DATE_FIRST_PUBLISHED AS INTEGER)," +
                    "CAST(VIEW_COUNTS_MONTHLY AS INTEGER)," +
                    "CAST(VIEW_COUNTS_TOTAL AS INTEGER)," +
                    "POPULARITY_WEIGHT," +
                    "SLOW_SPEAK_AUDIO_URL," +
                    "DIALOG_URL," +
                    "THUMBNAIL_URL," +
                    "FEATURE_PICTURE_URL," +
                    "DEMO_PICTURE_URL," +
                    "VIDEO_DETAILS_URL," +
                    "SERIES_THUMBNAIL_URL," +
                    "DIALOG_M4A_AUDIO_URL," +
                    "VIDEO_URL," +
                    "ADAPTIVE_VIDEO_URL," +
                    "IS_PROMOTIONAL_DIALOG," +
                    "DIFFICULTY_LEVEL_DESCRIPTION," +
                    "CAST(TIME_TO_LIVE_TIMESTAMP AS INTEGER)," +
                    "CAST(TIME_FETCH_TIMESTAMP AS INTEGER)," +
                    "LANGUAGE " +
                    "FROM 'EC_DIALOG_BACKUP'");


        // The dialog backup is dropped last, once every dialog row has been copied back. When the
        // method returns normally, no _BACKUP table is left.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS 'EC_DIALOG_BACKUP'");
        } else
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS 'EC_DIALOG_BACKUP'");

        // Clear the dialog search table and its dialog matches
        if (!(db instanceof SQLiteDatabase)) {
            // Unlike the two rebuilt tables, these are emptied rather than dropped, so their
            // schema stays untouched and no createTable call is needed for them. A DELETE with no
            // WHERE clause removes every row and also succeeds on a table that is already empty.
            db.execSQL("DELETE FROM EC_DIALOG_SEARCH");
        } else
            SQLiteInstrumentation.execSQL(db, "DELETE FROM EC_DIALOG_SEARCH");
        // The match table is cleared right after the search table, so both are empty when migrate
        // returns.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DELETE FROM EC_DIALOG_SEARCH_DIALOG_MATCH");
        } else
            SQLiteInstrumentation.execSQL(db, "DELETE FROM EC_DIALOG_SEARCH_DIALOG_MATCH");
    }
}
