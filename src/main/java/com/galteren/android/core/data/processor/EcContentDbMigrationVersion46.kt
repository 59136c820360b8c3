/*
 * Content step that adds four INTEGER columns to EC_CLASS, in this order: DATE_CREATED,
 * DATE_MODIFIED, CLASS_START_DATE and CLASS_END_DATE. It then chains to the version-47 step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcContentDbMigrationVersion46(val database: SQLiteDatabase, old: Int, new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = EcContentDbMigrationVersion47(db, this.oldVersion, this.newVersion)

    override fun migrate() {
        this.updateClassTable()
    }

    /**
     * Each column is added by its own statement, so if one call throws, the columns after it are
     * not added.
     */
    private fun updateClassTable() {
        updateClassTableColumn("DATE_CREATED", "INTEGER")
        updateClassTableColumn("DATE_MODIFIED", "INTEGER")
        updateClassTableColumn("CLASS_START_DATE", "INTEGER")
        updateClassTableColumn("CLASS_END_DATE", "INTEGER")
    }

    /**
     * Builds ALTER TABLE EC_CLASS ADD COLUMN '<column>' <type>, and existing rows read NULL in the
     * new column.
     */
    private fun updateClassTableColumn(column: String, type: String) {
        val TABLE_NAME = "EC_CLASS"
        val sb = StringBuilder().append("ALTER TABLE ")
        sb.append(TABLE_NAME)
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
