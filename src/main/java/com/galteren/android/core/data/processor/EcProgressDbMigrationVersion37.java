/*
 * Adds an ACTIVITY_TYPE text column to EC_ACTIVITY_PROGRESS, then creates the
 * EC_WATCHED_COMPREHENSION_QUESTION table and indexes it on ACTIVITY_ID, ACTIVITY_PROGRESS_ID and
 * ACCOUNT_ID. Each statement goes through SQLiteInstrumentation.execSQL when db is a
 * SQLiteDatabase and through db.execSQL otherwise. getNextChain hands the same db and version
 * bounds to the Version38 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion37 extends EcDbMigration {

    public EcProgressDbMigrationVersion37(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // The next step is built with the unchanged db, oldVersion and newVersion, so it sees the
        // same bounds as this one.
        return new EcProgressDbMigrationVersion38 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // The ALTER has no existence guard, so this step expects EC_ACTIVITY_PROGRESS to exist
        // without an ACTIVITY_TYPE column, because SQLite rejects a duplicate column. Existing
        // rows read NULL in the new column.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_ACTIVITY_PROGRESS ADD COLUMN 'ACTIVITY_TYPE' TEXT");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ACTIVITY_PROGRESS ADD COLUMN 'ACTIVITY_TYPE' TEXT");
        }

        StringBuilder sb = new StringBuilder();

        // IF NOT EXISTS turns this into a no-op when the table is already there. The table must
        // exist before the three CREATE INDEX statements below, which fail on a missing table.
        // ACTIVITY_PROGRESS_ID is the only NOT NULL column, so inserts must supply it.
        sb.append("CREATE TABLE ").append("IF NOT EXISTS "
        ).append("'EC_WATCHED_COMPREHENSION_QUESTION' (")
                .append("'WATCHED_COMPREHENSION_QUESTION_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'ACTIVITY_ID' INTEGER,")
                .append("'QUESTION_ID' INTEGER,")
                .append("'SELECTED_ANSWER_ID' INTEGER,")
                .append("'CORRECT' INTEGER,")
                .append("'ACCOUNT_ID' INTEGER,")
                .append("'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL ")
                .append(");");

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }
        // Each statement gets a fresh builder, so each execSQL call receives only its own SQL and
        // not the previous statement with more appended to it.
        sb = new StringBuilder();
        sb.append("CREATE INDEX ").append("IF NOT EXISTS "
        ).append("IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACTIVITY_ID")
                .append(" ON EC_WATCHED_COMPREHENSION_QUESTION (ACTIVITY_ID);");

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }
        sb = new StringBuilder();
        sb.append("CREATE INDEX ").append("IF NOT EXISTS "
        ).append("IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACTIVITY_PROGRESS_ID")
                .append(" ON EC_WATCHED_COMPREHENSION_QUESTION (ACTIVITY_PROGRESS_ID);");

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }
        sb = new StringBuilder();
        sb.append("CREATE INDEX ").append("IF NOT EXISTS "
        ).append("IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACCOUNT_ID")
                .append(" ON EC_WATCHED_COMPREHENSION_QUESTION (ACCOUNT_ID);");

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }
    }

}
