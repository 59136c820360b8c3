/*
 * Progress step that adds four INTEGER columns to EC_LESSON_ELIGIBILITY: XTRA_CREDITS,
 * GIVEN_LIMIT_LEFT, RENEWAL_LIMIT_LEFT and DATE_LIMIT_REFRESH. Each column gets its own ALTER
 * TABLE, and the step then chains to version 47.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcProgressDbMigrationVersion46(val database: SQLiteDatabase, val old: Int, val new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = EcProgressDbMigrationVersion47(db, this.oldVersion, this.newVersion)

    override fun migrate() {
        this.updateLessonEligibility()

    }

    /**
     * The calls run in order. If one throws, for example on a column that already exists, the
     * later columns are not added.
     */
    private fun updateLessonEligibility() {
        val tableName = "EC_LESSON_ELIGIBILITY"

        updateLessonEligibilityTableColum(tableName, "XTRA_CREDITS", "INTEGER")
        updateLessonEligibilityTableColum(tableName, "GIVEN_LIMIT_LEFT", "INTEGER")
        updateLessonEligibilityTableColum(tableName, "RENEWAL_LIMIT_LEFT", "INTEGER")
        updateLessonEligibilityTableColum(tableName, "DATE_LIMIT_REFRESH", "INTEGER")

    }

    /**
     * For the first call this builds ALTER TABLE EC_LESSON_ELIGIBILITY ADD COLUMN 'XTRA_CREDITS'
     * INTEGER. Rows already in the table get NULL in each new column.
     */
    private fun updateLessonEligibilityTableColum(tableName: String, column: String, type: String) {

        val sb = StringBuilder().append("ALTER TABLE ")
        sb.append(tableName)
        sb.append(" ADD COLUMN ")
        sb.append("'").append(column).append("'")
        sb.append(" ").append(type)
        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sb.toString())
        } else {
            db!!.execSQL(sb.toString())
        }
    }
}
