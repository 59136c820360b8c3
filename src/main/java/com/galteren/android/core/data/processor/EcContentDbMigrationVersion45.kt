/*
 * Content step that adds ORGANIZATION_ID (INTEGER) and ORGANIZATION_NAME (TEXT) columns to
 * EC_CLASS, with one ALTER TABLE per column. It then hands off to the version-46 step through
 * nextChain.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcContentDbMigrationVersion45(val database: SQLiteDatabase, old: Int, new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = EcContentDbMigrationVersion46(db, this.oldVersion, this.newVersion)

    override fun migrate() {
        this.updateClassTable()
    }

    private fun updateClassTable() {
        updateClassTableColumn("ORGANIZATION_ID", "INTEGER")
        updateClassTableColumn("ORGANIZATION_NAME", "TEXT")
    }

    /**
     * Produces, for example, ALTER TABLE EC_CLASS ADD COLUMN 'ORGANIZATION_NAME' TEXT. SQLite
     * rejects a column that already exists, so a second run throws at the first call.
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
