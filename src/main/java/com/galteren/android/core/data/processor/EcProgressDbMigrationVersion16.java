/*
 * Upgrades the progress database at step 16 and names step 17 as the next step. migrate() first
 * empties EC_TUTOR_REPORT. It then rebuilds EC_TUTOR_DIALOG_RECOMMENDATION with many new dialog
 * detail columns through a create, copy, drop and rename sequence. Next it creates
 * EC_TUTOR_COURSE_RECOMMENDATION and EC_TUTOR_ACCOUNT and adds columns to EC_SPOKEN_WORD,
 * EC_TUTOR_SESSION and EC_TUTOR_REPORT. It finishes by creating indexes on the rebuilt and new
 * tables. The statements run in the written order on the inherited db, each through the same
 * instrumentation check.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion16 extends EcDbMigration {

    /**
     * Hands the connection and the version range to the base class unchanged.
     */
    public EcProgressDbMigrationVersion16(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Step 17 receives the same db and version range as this step.
        return new EcProgressDbMigrationVersion17(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {

        // The single builder is reset with setLength(0) before every statement, so no earlier SQL
        // leaks into the next one.
        StringBuilder sb = new StringBuilder();

        // Delete all existing tutor reports

        sb.setLength(0);
        // With no WHERE clause, every report row is removed while the table and its indexes stay.
        // Rows in EC_TUTOR_DIALOG_RECOMMENDATION that refer to these reports through REPORT_ID are
        // not touched.
        sb.append("DELETE FROM ").append("EC_TUTOR_REPORT").append(";");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        // Rebuild the dialog recommendation table through a copy with the new columns

        sb.setLength(0);
        // If a copy table with this name already exists, IF NOT EXISTS keeps its layout, and the
        // insert below then targets that table's columns.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("'EC_TUTOR_DIALOG_RECOMMENDATION_COPY' (").append("'ID' INTEGER PRIMARY KEY ,").append("'DIALOG_ID' INTEGER,").append("'REPORT_ID' INTEGER,").append("'DIFFICULTY' INTEGER,").append("'DEMOGRAPHIC_ID' INTEGER,").append("'DEMOGRAPHIC_VALUE' TEXT,").append("'TITLE' TEXT,").append("'DESCRIPTION' TEXT,").append("'DURATION' TEXT,").append("'DATE_MODIFIED' INTEGER,").append("'DATE_FIRST_PUBLISHED' INTEGER,").append("'VIEW_COUNTS_MONTHLY' INTEGER,").append("'VIEW_COUNTS_TOTAL' INTEGER,").append("'POPULARITY_WEIGHT' TEXT,").append("'SLOW_SPEAK_AUDIO_URL' TEXT,").append("'DIALOG_URL' TEXT,").append("'THUMBNAIL_URL' TEXT,").append("'FEATURE_PICTURE_URL' TEXT,").append("'DEMO_PICTURE_URL' TEXT,").append("'VIDEO_DETAILS_URL' TEXT,").append("'SERIES_THUMBNAIL_URL' TEXT,").append("'DIALOG_M4A_AUDIO_URL' TEXT,").append("'SMALL_VIDEO_URL' TEXT,").append("'MEDIUM_VIDEO_URL' TEXT,").append("'LARGE_VIDEO_URL' TEXT,").append("'IS_PROMOTIONAL_DIALOG' INTEGER,").append("'TYPE' INTEGER);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // ID is not in the column list, so SQLite assigns each copied row a fresh INTEGER PRIMARY
        // KEY value, and all the added columns such as TITLE and DIALOG_URL start as NULL. For
        // example, a row with REPORT_ID 7 and TYPE 2 arrives with those two values and a newly
        // assigned ID.
        sb.append("INSERT INTO ").append("'EC_TUTOR_DIALOG_RECOMMENDATION_COPY' (REPORT_ID, DIFFICULTY, DIALOG_ID, DEMOGRAPHIC_ID, DEMOGRAPHIC_VALUE, TYPE) ").append(" SELECT REPORT_ID, DIFFICULTY, DIALOG_ID, DEMOGRAPHIC_ID, DEMOGRAPHIC_VALUE, TYPE FROM ").append(" EC_TUTOR_DIALOG_RECOMMENDATION;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Dropping the old table also drops every index defined on it. That is why indexes on
        // EC_TUTOR_DIALOG_RECOMMENDATION are created again further down, after the rename.
        sb.append("DROP TABLE ").append("EC_TUTOR_DIALOG_RECOMMENDATION");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // The rename has to follow the drop because the target name must be free. Afterwards the
        // rebuilt table is reached under its usual name.
        sb.append("ALTER TABLE ").append("EC_TUTOR_DIALOG_RECOMMENDATION_COPY ").append("RENAME TO EC_TUTOR_DIALOG_RECOMMENDATION");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        /*
         - Add recommended courses and tutor account tables
         - Add spoken word pause column
         - Add session tutor account id, reschedule, cancel, and transition reason columns
         - Add report site language
         - Add indexes
     */

        // Add a table for Course Recommendations

        sb.setLength(0);
        // Rows link to a report through REPORT_ID. No foreign key is declared, so SQLite does not
        // check that the report exists.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("'EC_TUTOR_COURSE_RECOMMENDATION' (").append("'ID' INTEGER PRIMARY KEY ,").append("'COURSE_ID' INTEGER,").append("'REPORT_ID' INTEGER,").append("'GOAL_ID' INTEGER,").append("'NAME' TEXT,").append("'DESCRIPTION' TEXT,").append("'DIFFICULTY' INTEGER,").append("'DIFFICULTY_LEVEL_DESCRIPTION' TEXT,").append("'BANNER_URL' TEXT,").append("'KEY_TOPICS' TEXT,").append("'DIALOG_COUNT' INTEGER,").append("'UNIT_COUNT' INTEGER,").append("'COURSE_URL' TEXT,").append("'LANGUAGE' TEXT);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // TUTOR_ACCOUNT_ID is the primary key here and has the same name as the column added to
        // EC_TUTOR_SESSION below.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("'EC_TUTOR_ACCOUNT' (").append("'TUTOR_ACCOUNT_ID' INTEGER PRIMARY KEY ,").append("'DISPLAY_NAME' TEXT,").append("'NAME' TEXT,").append("'NICK_NAME' TEXT,").append("'EMAIL' TEXT,").append("'SKYPE_ID' TEXT,").append("'SITE_LANGUAGE' TEXT,").append("'NATIVE_LANGUAGE' TEXT,").append("'GEOLOCATOR_COUNTRY' TEXT,").append("'IS_SUSPENDED' INTEGER,").append("'AVATAR_URL' TEXT,").append("'IS_PROFILE_COMPLETE' INTEGER,").append("'ACTIVE_SESSIONS' INTEGER);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // SQLite has no separate boolean storage; a column declared BOOLEAN gets NUMERIC affinity,
        // so true and false are kept as 1 and 0. Existing rows get NULL.
        sb.append("ALTER TABLE ").append("EC_SPOKEN_WORD").append(" ");
        sb.append("ADD COLUMN ").append("PAUSE").append(" BOOLEAN;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Each ADD COLUMN gives existing session rows NULL in the new column. Running the same
        // ALTER a second time fails because the column already exists, so this step expects a
        // database that has not yet been through it.
        sb.append("ALTER TABLE ").append("EC_TUTOR_SESSION").append(" ");
        sb.append("ADD COLUMN ").append("TUTOR_ACCOUNT_ID").append(" INTEGER;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("ALTER TABLE ").append("EC_TUTOR_SESSION").append(" ");
        sb.append("ADD COLUMN ").append("DATE_LATEST_ALLOWED_RESCHEDULE").append(" INTEGER;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("ALTER TABLE ").append("EC_TUTOR_SESSION").append(" ");
        sb.append("ADD COLUMN ").append("DATE_LATEST_ALLOWED_CANCEL").append(" INTEGER;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("ALTER TABLE ").append("EC_TUTOR_SESSION").append(" ");
        sb.append("ADD COLUMN ").append("TRANSITION_REASON_ID").append(" INTEGER;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // EC_TUTOR_REPORT was emptied at the start of this step, so the new SITE_LANGUAGE column
        // has no existing rows to fill.
        sb.append("ALTER TABLE ").append("EC_TUTOR_REPORT").append(" ");
        sb.append("ADD COLUMN ").append("SITE_LANGUAGE").append(" TEXT;");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Created on the renamed table, which at this point has no indexes of its own.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_DIALOG_RECOMMENDATION_DIALOG_ID ON ").append("EC_TUTOR_DIALOG_RECOMMENDATION").append(" (DIALOG_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Recreates the REPORT_ID index under the same name it had on the table that was dropped.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_DIALOG_RECOMMENDATION_REPORT_ID ON ").append("EC_TUTOR_DIALOG_RECOMMENDATION").append(" (REPORT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Composite index led by DIALOG_ID, for lookups that filter on dialog, report and type
        // together.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_DIALOG_RECOMMENDATION_DIALOG_ID_REPORT_ID_TYPE ON ").append("EC_TUTOR_DIALOG_RECOMMENDATION").append(" (DIALOG_ID,REPORT_ID,TYPE);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Depends on TUTOR_ACCOUNT_ID having been added to EC_TUTOR_SESSION above. Creating it
        // before that ALTER would fail on an unknown column.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_SESSION_TUTOR_ACCOUNT_ID ON ").append("EC_TUTOR_SESSION").append(" (TUTOR_ACCOUNT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_COURSE_RECOMMENDATION_COURSE_ID ON ").append("EC_TUTOR_COURSE_RECOMMENDATION").append(" (COURSE_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_COURSE_RECOMMENDATION_REPORT_ID ON ").append("EC_TUTOR_COURSE_RECOMMENDATION").append(" (REPORT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Composite index led by COURSE_ID. Together with the two single-column indexes above, it
        // covers lookups by course, by report and by both.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_COURSE_RECOMMENDATION_COURSE_ID_REPORT_ID ON ").append("EC_TUTOR_COURSE_RECOMMENDATION").append(" (COURSE_ID,REPORT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;


    }
}
