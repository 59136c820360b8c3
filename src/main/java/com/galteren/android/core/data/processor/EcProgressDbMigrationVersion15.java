/*
 * Upgrades the progress database schema at step 15 and names step 16 as the step that follows.
 * migrate() runs a fixed sequence of SQL statements on the inherited db. It adds a LEGACY column
 * to EC_TUTOR_REPORT, drops that table, and recreates it with LEGACY included plus three indexes.
 * It then creates EC_TUTOR_DIALOG_RECOMMENDATION with two indexes. Every statement is built in one
 * reused StringBuilder and sent through the same instanceof check.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion15 extends EcDbMigration {

    /**
     * Passes the connection and the version range straight to the base class without checking
     * them.
     */
    public EcProgressDbMigrationVersion15(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // The next step gets this instance's db, oldVersion and newVersion unchanged, so each link
        // in the chain sees the same range.
        return new EcProgressDbMigrationVersion16(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // One builder is shared by all statements, and each one is cleared with setLength(0)
        // before appending; without that, the previous SQL would be prefixed to the next.
        StringBuilder sb = new StringBuilder();

        // Add the legacy column

        sb.setLength(0);
        // EC_TUTOR_REPORT must already exist and must not yet have a LEGACY column, or SQLite
        // rejects this ALTER and the execSQL exception stops the remaining statements.
        sb.append("ALTER TABLE ").append("EC_TUTOR_REPORT").append(" ");
        sb.append("ADD COLUMN ").append("LEGACY").append(" INTEGER;");
        // When db is an SQLiteDatabase, the statement is routed through
        // SQLiteInstrumentation.execSQL so New Relic records it; otherwise db.execSQL is called
        // directly. Every statement below uses the same pattern.
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Dropping the table discards every stored report row and its indexes. No rows are copied
        // out first, so the recreated table starts empty.
        sb.append("DROP TABLE ").append("EC_TUTOR_REPORT");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // IF NOT EXISTS would keep an existing table's layout, but the table was just dropped, so
        // this creates the 27-column layout with REPORT_ID as the integer primary key.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("'EC_TUTOR_REPORT' (").append("'REPORT_ID' INTEGER PRIMARY KEY ,").append("'ACCOUNT_ID' INTEGER,").append("'SESSION_ID' INTEGER,").append("'SESSION_TYPE' TEXT,").append("'GRAMMAR' TEXT,").append("'RECOMMENDATION' TEXT,").append("'REPORT_URL' TEXT,").append("'PRONUNCIATION_WORDS' TEXT,").append("'REPORT_STATUS' TEXT,").append("'RECOMMENDED_COURSE_ID' INTEGER,").append("'OVERALL_COMMENTS' TEXT,").append("'GENERAL_COMMENTS' TEXT,").append("'VOCABULARY' TEXT,").append("'SPEAKING' TEXT,").append("'CONTENT_RECOMMENDATIONS' TEXT,").append("'LEVEL' INTEGER,").append("'LEVEL_NAME' TEXT,").append("'AVERAGE_SCORE' REAL,").append("'SESSION_RECORDING_URL' TEXT,").append("'TUTOR_COMMENTS' TEXT,").append("'NOTES' TEXT,").append("'TUTOR_NAME' TEXT,").append("'USER_GOAL' TEXT,").append("'GOAL_RECOMMENDATION_COURSE_ID' INTEGER,").append("'TIME_TO_LIVE_TIMESTAMP' INTEGER,").append("'TIME_FETCH_TIMESTAMP' INTEGER,").append("'LEGACY' INTEGER);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_REPORT_ACCOUNT_ID ON ").append("EC_TUTOR_REPORT").append(" (ACCOUNT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_REPORT_SESSION_ID ON ").append("EC_TUTOR_REPORT").append(" (SESSION_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // The unique index rejects a second row with the same ACCOUNT_ID and SESSION_ID pair, such
        // as (5, 12) twice. SQLite does not treat rows where either value is NULL as duplicates.
        sb.append("CREATE UNIQUE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_REPORT_ACCOUNT_ID_SESSION_ID ON ").append("EC_TUTOR_REPORT").append(" (ACCOUNT_ID,SESSION_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // If EC_TUTOR_DIALOG_RECOMMENDATION already exists, IF NOT EXISTS leaves its current
        // columns as they are rather than applying this layout.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS ").append("'EC_TUTOR_DIALOG_RECOMMENDATION' (").append("'ID' INTEGER PRIMARY KEY ,").append("'REPORT_ID' INTEGER,").append("'DIFFICULTY' INTEGER,").append("'DIALOG_ID' INTEGER,").append("'DEMOGRAPHIC_ID' INTEGER,").append("'DEMOGRAPHIC_VALUE' TEXT,").append("'TYPE' INTEGER);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_DIALOG_RECOMMENDATION_REPORT_ID ON ").append("EC_TUTOR_DIALOG_RECOMMENDATION").append(" (REPORT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

        sb.setLength(0);
        // Serves queries that filter by report and type together, with REPORT_ID as the leading
        // column.
        sb.append("CREATE INDEX ").append("IF NOT EXISTS ").append("IDX_EC_TUTOR_DIALOG_RECOMMENDATION_REPORT_ID_TYPE ON ").append("EC_TUTOR_DIALOG_RECOMMENDATION").append(" (REPORT_ID,TYPE);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else SQLiteInstrumentation.execSQL(db,sb.toString()) ;;

    }
}
