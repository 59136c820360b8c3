/*
 * Migration step that creates EC_CLASS_TEST and EC_CLASS_EXAM with indexes on their lookup
 * columns, adds WORD_ROOT_ID to EC_MY_WORD, and links to the version 40 step with the same
 * arguments. Each table is created before its indexes because CREATE INDEX on a missing table
 * throws. The closing ALTER is the one statement here that fails when repeated, since every CREATE
 * uses IF NOT EXISTS.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion39 extends EcDbMigration {

    public EcContentDbMigrationVersion39(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion40(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String stmt;

         // EC_CLASS_TEST keeps its own autoincrement ID apart from CLASS_TEST_ID; TEST_START and
         // TEST_END are INTEGER columns, each indexed below so comparisons on either bound can use
         // an index.
         stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CLASS_TEST'" + "" +
                " (" +
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'CLASS_TEST_ID' INTEGER" + "," +
                "'CLASS_ID' INTEGER" + "," +
                "'ACCOUNT_ID' INTEGER" + "," +
                "'CLASS_TEST_TYPE_ID' INTEGER" + "," +
                "'ITEM_GOAL' INTEGER" + "," +
                "'ACTIVE' INTEGER" + "," +
                "'TEST_START' INTEGER" + "," +
                "'TEST_END' INTEGER" + ");";
         SQLiteInstrumentation.execSQL(db, stmt);

        // Four single-column indexes, each built after the table exists and each a no-op if
        // already present.
        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_TEST_CLASS_ID" + " ON " +
                "EC_CLASS_TEST" + " (CLASS_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_TEST_ACCOUNT_ID" + " ON " +
                "EC_CLASS_TEST" + " (ACCOUNT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_TEST_TEST_START" + " ON " +
                "EC_CLASS_TEST" + " (TEST_START" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_TEST_TEST_END" + " ON " +
                "EC_CLASS_TEST" + " (TEST_END" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // Exam rows refer to a class test through CLASS_TEST_ID by value only, with no declared
        // foreign key; RATIO_COMPLETE and PERCENTAGE_CORRECT are REAL so fractional values keep
        // their decimals.
        stmt = "CREATE TABLE " + "IF NOT EXISTS " + "'EC_CLASS_EXAM'" + "" +
                " (" +
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT" + " ," +
                "'CLASS_TEST_EXAM_ID' INTEGER" + "," +
                "'CLASS_TEST_ID' INTEGER" + "," +
                "'ACCOUNT_ID' INTEGER" + "," +
                "'DATE_CREATED' INTEGER" + "," +
                "'IS_ABSENT' INTEGER" + "," +
                "'EXPIRY' INTEGER" + "," +
                "'RATIO_COMPLETE' REAL" + "," +
                "'COMPLETED' INTEGER" + "," +
                "'CLASS_TEST_EXAM_MATCH_ID' INTEGER" + "," +
                "'PERCENTAGE_CORRECT' REAL" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // Indexes on CLASS_TEST_EXAM_ID, CLASS_TEST_ID and ACCOUNT_ID let a lookup by any one of
        // them avoid a full table scan.
        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_EXAM_CLASS_TEST_EXAM_ID" + " ON " +
                "EC_CLASS_EXAM" + " (CLASS_TEST_EXAM_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_EXAM_CLASS_TEST_ID" + " ON " +
                "EC_CLASS_EXAM" + " (CLASS_TEST_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "CREATE INDEX " + "IF NOT EXISTS " + "IDX_EC_CLASS_EXAM_ACCOUNT_ID" + " ON " +
                "EC_CLASS_EXAM" + " (ACCOUNT_ID" + ");";
        SQLiteInstrumentation.execSQL(db, stmt);

        // This ADD COLUMN throws an SQLException if EC_MY_WORD is missing or already has
        // WORD_ROOT_ID; existing rows read NULL in the new column.
        stmt = "ALTER TABLE " + "EC_MY_WORD" + " ADD COLUMN " + "'WORD_ROOT_ID'" + " INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);
    }
}
