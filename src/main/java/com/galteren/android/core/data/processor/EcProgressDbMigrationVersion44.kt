/*
 * Progress step that creates the EC_CLASS_EXAM_REPORT table and two indexes on it, one on
 * ACCOUNT_ID and one on CLASS_TEST_EXAM_ID. Three statements run in order on the inherited db. The
 * table comes first, since each CREATE INDEX needs the table to exist. nextChain then leads to the
 * version-45 progress step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcProgressDbMigrationVersion44(val database: SQLiteDatabase, old: Int, new: Int) : EcDbMigration(database, old, new) {
    /**
     * Each read of this getter builds a new version-45 progress step with the same db and
     * versions.
     */
    override val nextChain: EcMigrationChain?
        get() = EcProgressDbMigrationVersion45(db, this.oldVersion, this.newVersion)

    override fun migrate() {
        this.createClassExamReportsTable()

    }

    private fun createClassExamReportsTable() {
        val TABLE_NAME = "EC_CLASS_EXAM_REPORT"
        val COL_ID = "ID"
        val COL_ACCOUNT_ID = "ACCOUNT_ID"
        val COL_CLASS_TEST_EXAM_ID = "CLASS_TEST_EXAM_ID"
        val COL_STATUS = "STATUS"
        val COL_EXAM_DATE = "EXAM_DATE"
        // The constant COL_PERCENTAGE_CORRECTION holds the column name PERCENTAGE_CORRECT.
        val COL_PERCENTAGE_CORRECTION = "PERCENTAGE_CORRECT"
        val COL_RATIO_COMPLETE = "RATIO_COMPLETE"
        val COL_CURRENT_TOTAL = "CURRENT_TOTAL"
        val COL_CURRENT_CORRECT = "CURRENT_CORRECT"
        val COL_CURRENT_INCORRECT = "CURRENT_INCORRECT"
        val COL_COMPLETED = "COMPLETED"


        // IF NOT EXISTS leaves an existing table untouched, so running the step again does not
        // fail here.
        val sb = StringBuilder().append("CREATE TABLE ")
        sb.append("IF NOT EXISTS ")
        sb.append("'").append(TABLE_NAME).append("' (")

        sb.append("'").append(COL_ID).append("' INTEGER PRIMARY KEY AUTOINCREMENT ,")
        sb.append("'").append(COL_ACCOUNT_ID).append("' INTEGER,")
        sb.append("'").append(COL_CLASS_TEST_EXAM_ID).append("' INTEGER,")
        sb.append("'").append(COL_STATUS).append("' INTEGER,")
        sb.append("'").append(COL_EXAM_DATE).append("' INTEGER,")
        // PERCENTAGE_CORRECT and RATIO_COMPLETE are the only REAL columns. Apart from the ID key,
        // the rest are INTEGER.
        sb.append("'").append(COL_PERCENTAGE_CORRECTION).append("' REAL,")
        sb.append("'").append(COL_RATIO_COMPLETE).append("' REAL,")
        sb.append("'").append(COL_CURRENT_TOTAL).append("' INTEGER,")
        sb.append("'").append(COL_CURRENT_CORRECT).append("' INTEGER,")
        sb.append("'").append(COL_CURRENT_INCORRECT).append("' INTEGER,")
        sb.append("'").append(COL_COMPLETED).append("' INTEGER);")

        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sb.toString())
        } else {
            db!!.execSQL(sb.toString())
        }

        // Yields CREATE INDEX IF NOT EXISTS IDX_EC_CLASS_EXAM_REPORT_ACCOUNT_ID ON
        // EC_CLASS_EXAM_REPORT (ACCOUNT_ID). Unlike in the table statement, the names here are
        // unquoted.
        val accountIndexTableName = "IDX_EC_CLASS_EXAM_REPORT_ACCOUNT_ID"
        val sbAccountIndex = StringBuilder().append("CREATE INDEX ")
        sbAccountIndex.append("IF NOT EXISTS ")
        sbAccountIndex.append(accountIndexTableName).append(" ON ").append(TABLE_NAME).append(" (")
        sbAccountIndex.append(COL_ACCOUNT_ID).append(");")
        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sbAccountIndex.toString())

        } else {
            db!!.execSQL(sbAccountIndex.toString())

        }

        // The second index follows the same pattern over CLASS_TEST_EXAM_ID, and an existing index
        // of this name is kept as is.
        val testIndexTableName = "IDX_EC_CLASS_EXAM_REPORT_CLASS_TEST_EXAM_ID"
        val sbTestExamIndex = StringBuilder().append("CREATE INDEX ")
        sbTestExamIndex.append("IF NOT EXISTS ")
        sbTestExamIndex.append(testIndexTableName).append(" ON ").append(TABLE_NAME).append(" (")
        sbTestExamIndex.append(COL_CLASS_TEST_EXAM_ID).append(");")

        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sbTestExamIndex.toString())

        } else {
            db!!.execSQL(sbTestExamIndex.toString())

        }


    }
}
