/*
 * Last progress step. migrate adds the CLASSIFIER_STATUS and INSERTION columns to EC_SPOKEN_WORD
 * and then RECOGNIZER_TYPE to EC_SPOKEN_LINE, all INTEGER. nextChain returns null, so nothing
 * follows it.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcProgressDbMigrationVersion47(val database: SQLiteDatabase, val old: Int, val new: Int) : EcDbMigration(database, old, new) {
    /**
     * Null marks this step as the end of the progress chain.
     */
    override val nextChain: EcMigrationChain?
        get() = null

    /**
     * The three ALTERs run in sequence, so a failure on EC_SPOKEN_WORD stops before EC_SPOKEN_LINE
     * is changed.
     */
    override fun migrate() {

        updateSpokenWord("CLASSIFIER_STATUS", "INTEGER")
        updateSpokenWord("INSERTION", "INTEGER")

        updateSpokenLine("RECOGNIZER_TYPE", "INTEGER")

    }

    private fun updateSpokenWord(column: String, type: String) {
        val TABLE_NAME = "EC_SPOKEN_WORD"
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


    /**
     * Builds the same statement as updateSpokenWord with only the table name changed, for example
     * ALTER TABLE EC_SPOKEN_LINE ADD COLUMN 'RECOGNIZER_TYPE' INTEGER.
     */
    private fun updateSpokenLine(column: String, type: String) {
        val TABLE_NAME = "EC_SPOKEN_LINE"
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
