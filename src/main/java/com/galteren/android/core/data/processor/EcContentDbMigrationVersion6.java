/*
 * Rebuilds the course and dialog access tables as the step to content database version 6. migrate
 * first calls dropTable on EcCourseAccessDao and EcDialogAccessDao. It then creates
 * EC_COURSE_ACCESS and EC_DIALOG_ACCESS, each with an autoincrement key, an account id, an item
 * id, access and paywall flags and two dates. Each table gets three indexes: two single-column and
 * one unique pair. getNextChain hands the same database and version pair to the version 7 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.content.EcCourseAccessDao;
import com.galteren.android.core.data.db.content.EcDialogAccessDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion6 extends EcDbMigration {

    public EcContentDbMigrationVersion6(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion7(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // The two dropTable calls must come before the CREATE statements. With IF NOT EXISTS, a
        // table still present at that point is left as it is, and the definitions below are not
        // applied to it.
        EcCourseAccessDao.dropTable(db, true);
        EcDialogAccessDao.dropTable(db, true);
        if (!(db instanceof SQLiteDatabase)) {
            // AUTOINCREMENT keeps SQLite from ever reusing a COURSE_ACCESS_ID, even after the row
            // with the highest id is deleted. SQLite records the largest id used in the
            // sqlite_sequence table.
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_COURSE_ACCESS' ("
                    + "'COURSE_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER,"
                    + "'COURSE_ID' INTEGER," + "'HAS_ACCESS' INTEGER," + "'SUBJECT_TO_PAYWALL' INTEGER,"
                    + "'DATE_CREATED' INTEGER," + "'DATE_EXPIRES' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_COURSE_ACCESS' ("
                    + "'COURSE_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER,"
                    + "'COURSE_ID' INTEGER," + "'HAS_ACCESS' INTEGER," + "'SUBJECT_TO_PAYWALL' INTEGER,"
                    + "'DATE_CREATED' INTEGER," + "'DATE_EXPIRES' INTEGER);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // Each index must follow its table, because CREATE INDEX on a missing table fails.
            db.execSQL("CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID" + " ON " + "EC_COURSE_ACCESS" + " (ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID" + " ON " + "EC_COURSE_ACCESS" + " (ACCOUNT_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_COURSE_ID" + " ON " + "EC_COURSE_ACCESS" + " (COURSE_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_COURSE_ID" + " ON " + "EC_COURSE_ACCESS" + " (COURSE_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // Allows at most one row per ACCOUNT_ID and COURSE_ID pair. For example, a second
            // insert for account 5 and course 12 fails with a constraint error unless the insert
            // uses a conflict clause. Rows with NULL in either column never collide, because
            // SQLite treats NULLs as distinct in unique indexes.
            db.execSQL("CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID_COURSE_ID" + " ON " + "EC_COURSE_ACCESS" + " (ACCOUNT_ID,COURSE_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID_COURSE_ID" + " ON " + "EC_COURSE_ACCESS" + " (ACCOUNT_ID,COURSE_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // Mirrors EC_COURSE_ACCESS with DIALOG_ID in place of COURSE_ID, including the
            // AUTOINCREMENT key that is never reused.
            db.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "'EC_DIALOG_ACCESS' ("
                    + "'DIALOG_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER,"
                    + "'DIALOG_ID' INTEGER," + "'HAS_ACCESS' INTEGER," + "'SUBJECT_TO_PAYWALL' INTEGER,"
                    + "'DATE_CREATED' INTEGER," + "'DATE_EXPIRES' INTEGER);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE " + "IF NOT EXISTS " + "'EC_DIALOG_ACCESS' ("
                    + "'DIALOG_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER,"
                    + "'DIALOG_ID' INTEGER," + "'HAS_ACCESS' INTEGER," + "'SUBJECT_TO_PAYWALL' INTEGER,"
                    + "'DATE_CREATED' INTEGER," + "'DATE_EXPIRES' INTEGER);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID" + " ON " + "EC_DIALOG_ACCESS" + " (ACCOUNT_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID" + " ON " + "EC_DIALOG_ACCESS" + " (ACCOUNT_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_DIALOG_ID" + " ON " + "EC_DIALOG_ACCESS" + " (DIALOG_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_DIALOG_ID" + " ON " + "EC_DIALOG_ACCESS" + " (DIALOG_ID);");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // Applies the same uniqueness rule to dialogs: one row per ACCOUNT_ID and DIALOG_ID
            // pair, and rows with NULL in either column never collide.
            db.execSQL("CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID_DIALOG_ID" + " ON " + "EC_DIALOG_ACCESS" + " (ACCOUNT_ID,DIALOG_ID);");
        } else {
            SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX " + "IF NOT EXISTS " + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID_DIALOG_ID" + " ON " + "EC_DIALOG_ACCESS" + " (ACCOUNT_ID,DIALOG_ID);");
        }
    }
}
