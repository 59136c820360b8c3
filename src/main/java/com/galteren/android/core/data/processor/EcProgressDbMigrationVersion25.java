/*
 * Upgrades the progress schema to version 25. It adds tracking columns to learned words and
 * activity progress, then rebuilds the activity summary table. getNextChain then hands the same
 * database and version bounds to the version 26 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion25 extends EcDbMigration {

    public EcProgressDbMigrationVersion25(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion26(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // Each ADD COLUMN has no default, so rows already present read NULL in the new column.
        // Running this step again fails, because the column then already exists.
        db.execSQL("ALTER TABLE EC_LEARNED_WORD ADD COLUMN 'COMPLETED' INTEGER;");
        db.execSQL("ALTER TABLE EC_LEARNED_WORD ADD COLUMN 'INCORRECT' INTEGER;");
        db.execSQL("ALTER TABLE EC_LEARNED_WORD ADD COLUMN 'WORD_INSTANCE_ID' INTEGER;");

        db.execSQL("ALTER TABLE EC_ACTIVITY_PROGRESS ADD COLUMN 'SCORE' REAL;");
        db.execSQL("ALTER TABLE EC_ACTIVITY_PROGRESS ADD COLUMN 'GRADE' TEXT;");

        // Without IF EXISTS this throws if the table is absent. Every stored summary row is
        // discarded, and the CREATE below brings the table back empty.
        db.execSQL("DROP TABLE EC_ACTIVITY_SUMMARY;");

        String newActivitySummaryTable =
        "CREATE TABLE "+ "IF NOT EXISTS " +"'EC_ACTIVITY_SUMMARY' ("+
                        "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0
                        "'TOTAL_ACTIVITY_POINTS' INTEGER," + // 1
                        "'TOTAL_ACTIVITY_POINTS_WHILE_PREMIUM_OR_PLATINUM' INTEGER," + // 2
                        "'TOTAL_POINTS_CONSUMED_ON_GO_LIVE' INTEGER," + // 3
                        "'ACTIVITIES_STARTED' INTEGER," + // 4
                        "'ACTIVITIES_COMPLETED' INTEGER," + // 5
                        "'ALL_TIME_ACTIVITY_POINTS' INTEGER," + // 6
                        "'TOTAL_ACTIVITY_POINTS_IN_SEVEN_DAYS' INTEGER);"; // 7

        db.execSQL(newActivitySummaryTable);
    }
}
