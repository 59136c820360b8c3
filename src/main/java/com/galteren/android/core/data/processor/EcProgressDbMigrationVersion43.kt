/*
 * Progress-database step that adds a DURATION INTEGER column to EC_TUTOR_SESSION. nextChain then
 * hands the same db and version pair to the version-44 progress step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcProgressDbMigrationVersion43(val database: SQLiteDatabase, val old: Int, val new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = EcProgressDbMigrationVersion44(db, this.oldVersion, this.newVersion)

    override fun migrate() {
        this.updateTutorSessionDuration()

    }

    private fun updateTutorSessionDuration() {
        val tableName = "EC_TUTOR_SESSION"

        updateTutorSessionTableColum(tableName, "DURATION", "INTEGER")
    }

    /**
     * Takes the table name as a parameter, unlike the content steps. With the values passed here
     * the SQL is ALTER TABLE EC_TUTOR_SESSION ADD COLUMN 'DURATION' INTEGER, and existing sessions
     * get NULL.
     */
    private fun updateTutorSessionTableColum(tableName: String, column: String, type: String) {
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
