/*
 * Moves the content schema to version 21 by adding a column to EC_ACCOUNT and one to
 * EC_COURSE_UNIT and creating two study level tables, then names version 22 as the next step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion21 extends EcDbMigration{

    public EcContentDbMigrationVersion21(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion22(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        //// EC_ACCOUNT
        if (db instanceof SQLiteDatabase) {
            // ALTER TABLE ADD COLUMN has no IF NOT EXISTS form, so this throws if the column is
            // already there or EC_ACCOUNT is missing; existing rows get null in the new column.
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_ACCOUNT ADD COLUMN DIFFICULTY_LEVEL TEXT;");
        }
        else {
            db.execSQL("ALTER TABLE EC_ACCOUNT ADD COLUMN DIFFICULTY_LEVEL TEXT;");
        }

        //// EC_STUDY_LEVEL
        String ecstudylevel = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_STUDY_LEVEL' (" + "'LEVEL' INTEGER PRIMARY KEY ," + "'DESCRIPTION' TEXT," + "'ABILITIES' TEXT," + "'WORDS' TEXT);";
        // LEVEL is the key, so each level number is stored once; the SQL is built once so both
        // branches run the same text.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,ecstudylevel);
        }
        else {
            db.execSQL(ecstudylevel);
        }

        ////EC_STUDY_LEVEL_SCORE
        String ecstudylevelscore = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_STUDY_LEVEL_SCORE' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'LEVEL' INTEGER," + "'TYPE' TEXT," + "'SCORE' TEXT);";
        // Scores get their own autoincrement ID, so many rows may share one LEVEL and TYPE.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,ecstudylevelscore);
        }
        else {
            db.execSQL(ecstudylevelscore);
        }

        //// EC_COURSE_UNIT
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db,"ALTER TABLE EC_COURSE_UNIT ADD COLUMN 'LABEL' TEXT;");
        }
        else {
            db.execSQL("ALTER TABLE EC_COURSE_UNIT ADD COLUMN 'LABEL' TEXT;");
        }
    }
}
