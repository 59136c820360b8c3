/*
 * Rebuilds EC_LOGIN through a scratch table while keeping its rows. The rows are copied into
 * EC_LOGIN_BACKUP with the numeric columns cast to INTEGER, EcLoginDao drops and recreates
 * EC_LOGIN, the rows are copied back, and the scratch table is dropped. The steps must run in this
 * order, because the copy-out is the only place the rows survive the drop. Each statement picks
 * SQLiteInstrumentation or a direct execSQL by testing whether db is a SQLiteDatabase.
 * getNextChain passes the same database and versions on to the version 33 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.content.EcLoginDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion32 extends EcDbMigration {

    public EcContentDbMigrationVersion32(SQLiteDatabase db, final int oldVersion,
                                         final int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Links this step to the version 33 migration, which is built from the same db, oldVersion
        // and newVersion this step was given.
        return new EcContentDbMigrationVersion33(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

        // Drop the backup table if it exists
        if (!(db instanceof SQLiteDatabase)) {
            // The leftover scratch table is cleared first because the CREATE below uses IF NOT
            // EXISTS. A table left by an interrupted run would otherwise be reused with its old
            // rows and old column layout.
            db.execSQL("DROP TABLE IF EXISTS 'EC_LOGIN_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS 'EC_LOGIN_BACKUP';");

        // Create the backup table
        if (!(db instanceof SQLiteDatabase)) {
            // LOGIN_ID is the primary key here, so the distinct rows copied in must not share a
            // LOGIN_ID, or the insert is rejected. IS_NEW_REGISTRATION is declared, but no
            // statement in this step fills it, so it stays NULL for every copied row.
            db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_LOGIN_BACKUP' ('LOGIN_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'ARRIVAL_ID' TEXT,'IDENTITY_ID' TEXT,'VERIFIER' TEXT,'REMEMBER_ME' TEXT,'FINAL_URL' TEXT,'GEOLOCATION_COUNTRY' TEXT,'ACCESS_TOKEN' TEXT,'ACCESS_SECRET' TEXT,'TYPE' INTEGER,'IS_ACTIVE' INTEGER,'ACCOUNT_ID' INTEGER,'IS_NEW_REGISTRATION' INTEGER);");
        } else
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS 'EC_LOGIN_BACKUP' ('LOGIN_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'ARRIVAL_ID' TEXT,'IDENTITY_ID' TEXT,'VERIFIER' TEXT,'REMEMBER_ME' TEXT,'FINAL_URL' TEXT,'GEOLOCATION_COUNTRY' TEXT,'ACCESS_TOKEN' TEXT,'ACCESS_SECRET' TEXT,'TYPE' INTEGER,'IS_ACTIVE' INTEGER,'ACCOUNT_ID' INTEGER,'IS_NEW_REGISTRATION' INTEGER);");

        // Copy values from old tables
        if (!(db instanceof SQLiteDatabase)) {
            // The SELECT names its columns bare, because in a result list a single-quoted name is
            // a string literal, while in the INSERT column list and in table positions SQLite
            // reads single quotes as identifiers. DISTINCT merges rows that are equal in every
            // selected column. CAST follows SQLite rules: CAST('7' AS INTEGER) gives 7, text
            // without a leading number gives 0, and NULL stays NULL.
            db.execSQL("INSERT INTO 'EC_LOGIN_BACKUP'" + "(" +
                    "'LOGIN_ID', " +
                    "'ARRIVAL_ID'," +
                    "'IDENTITY_ID'," +
                    "'VERIFIER'," +
                    "'REMEMBER_ME'," +
                    "'FINAL_URL'," +
                    "'GEOLOCATION_COUNTRY'," +
                    "'ACCESS_TOKEN'," +
                    "'ACCESS_SECRET'," +
                    "'TYPE'," +
                    "'IS_ACTIVE'," +
                    "'ACCOUNT_ID') " +
                    "SELECT DISTINCT " +
                    "CAST(LOGIN_ID AS INTEGER), " +
                    "ARRIVAL_ID," +
                    "IDENTITY_ID," +
                    "VERIFIER," +
                    "REMEMBER_ME," +
                    "FINAL_URL," +
                    "GEOLOCATION_COUNTRY," +
                    "ACCESS_TOKEN," +
                    "ACCESS_SECRET," +
                    "CAST(TYPE AS INTEGER)," +
                    "CAST(IS_ACTIVE AS INTEGER)," +
                    "CAST(ACCOUNT_ID AS INTEGER) " +
                    "FROM 'EC_LOGIN';");
        } else
            SQLiteInstrumentation.execSQL(db, "INSERT INTO 'EC_LOGIN_BACKUP'" + "(" +
                    "'LOGIN_ID', " +
                    "'ARRIVAL_ID'," +
                    "'IDENTITY_ID'," +
                    "'VERIFIER'," +
                    "'REMEMBER_ME'," +
                    "'FINAL_URL'," +
                    "'GEOLOCATION_COUNTRY'," +
                    "'ACCESS_TOKEN'," +
                    "'ACCESS_SECRET'," +
                    "'TYPE'," +
                    "'IS_ACTIVE'," +
                    "'ACCOUNT_ID') " +
                    "SELECT DISTINCT " +
                    "CAST(LOGIN_ID AS INTEGER), " +
                    "ARRIVAL_ID," +
                    "IDENTITY_ID," +
                    "VERIFIER," +
                    "REMEMBER_ME," +
                    "FINAL_URL," +
                    "GEOLOCATION_COUNTRY," +
                    "ACCESS_TOKEN," +
                    "ACCESS_SECRET," +
                    "CAST(TYPE AS INTEGER)," +
                    "CAST(IS_ACTIVE AS INTEGER)," +
                    "CAST(ACCOUNT_ID AS INTEGER) " +
                    "FROM 'EC_LOGIN';");



        // Drop old tables
        EcLoginDao.dropTable(db, true);


        // Creating tables
        EcLoginDao.createTable(db, true);

        // Now insert the tem entries back into the original tables
        if (!(db instanceof SQLiteDatabase)) {
            // Values are matched to columns by position, so the INSERT list and the SELECT list
            // must keep the same order. Any column of the recreated EC_LOGIN that is not listed
            // here takes its declared default, or NULL if it has none. The casts repeat on values
            // the backup already holds as INTEGER, so they leave those values unchanged.
            db.execSQL("INSERT INTO 'EC_LOGIN'(" +
                    "'LOGIN_ID', " +
                    "'ARRIVAL_ID'," +
                    "'IDENTITY_ID'," +
                    "'VERIFIER'," +
                    "'REMEMBER_ME'," +
                    "'FINAL_URL'," +
                    "'GEOLOCATION_COUNTRY'," +
                    "'ACCESS_TOKEN'," +
                    "'ACCESS_SECRET'," +
                    "'TYPE'," +
                    "'IS_ACTIVE'," +
                    "'ACCOUNT_ID' " +
                    ") " + "SELECT DISTINCT " +
                    "CAST(LOGIN_ID AS INTEGER), " +
                    "ARRIVAL_ID," +
                    "IDENTITY_ID," +
                    "VERIFIER," +
                    "REMEMBER_ME," +
                    "FINAL_URL," +
                    "GEOLOCATION_COUNTRY," +
                    "ACCESS_TOKEN," +
                    "ACCESS_SECRET," +
                    "CAST(TYPE AS INTEGER)," +
                    "CAST(IS_ACTIVE AS INTEGER)," +
                    "CAST(ACCOUNT_ID AS INTEGER) " +
                    "FROM 'EC_LOGIN_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "INSERT INTO 'EC_LOGIN'(" +
                    "'LOGIN_ID', " +
                    "'ARRIVAL_ID'," +
                    "'IDENTITY_ID'," +
                    "'VERIFIER'," +
                    "'REMEMBER_ME'," +
                    "'FINAL_URL'," +
                    "'GEOLOCATION_COUNTRY'," +
                    "'ACCESS_TOKEN'," +
                    "'ACCESS_SECRET'," +
                    "'TYPE'," +
                    "'IS_ACTIVE'," +
                    "'ACCOUNT_ID' " +
                    ") " + "SELECT DISTINCT " +
                    "CAST(LOGIN_ID AS INTEGER), " +
                    "ARRIVAL_ID," +
                    "IDENTITY_ID," +
                    "VERIFIER," +
                    "REMEMBER_ME," +
                    "FINAL_URL," +
                    "GEOLOCATION_COUNTRY," +
                    "ACCESS_TOKEN," +
                    "ACCESS_SECRET," +
                    "CAST(TYPE AS INTEGER)," +
                    "CAST(IS_ACTIVE AS INTEGER)," +
                    "CAST(ACCOUNT_ID AS INTEGER) " +
                    "FROM 'EC_LOGIN_BACKUP';");

        // Delete the temp Table which was used as a backup.
        if (!(db instanceof SQLiteDatabase)) {
            // The scratch table is removed only after the copy back, because until then it holds
            // the only copy of the login rows.
            db.execSQL("DROP TABLE IF EXISTS 'EC_LOGIN_BACKUP';");
        } else
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS 'EC_LOGIN_BACKUP';");
    }
}
