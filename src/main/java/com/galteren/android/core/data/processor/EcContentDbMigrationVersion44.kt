/*
 * Content-database step that adds a TRANSLATED_NAME text column to EC_STUDY_MODE and then creates
 * the EC_AFFILIATION_CLASS table. migrate runs the two changes in that order. Each change is built
 * as a SQL string and run on the inherited db. nextChain then leads to the version-45 step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
class EcContentDbMigrationVersion44(val database: SQLiteDatabase, old: Int, new: Int) : EcDbMigration(database, old, new) {
    /**
     * This is a getter, so every read builds a new version-45 step with the same db, oldVersion
     * and newVersion.
     */
    override val nextChain: EcMigrationChain?
        get() = EcContentDbMigrationVersion45(db, this.oldVersion, this.newVersion)

    /**
     * If the ALTER throws, for example because TRANSLATED_NAME already exists, addClassTable is
     * never reached.
     */
    override fun migrate() {
        this.addStudyModeTranslatedName()
        this.addClassTable()
    }

    private fun addStudyModeTranslatedName() {
        val alterTableName = "EC_STUDY_MODE"
        val alterColumnName = "TRANSLATED_NAME"

        // Builds ALTER TABLE EC_STUDY_MODE ADD COLUMN 'TRANSLATED_NAME' TEXT, and existing rows
        // get NULL in the new column.
        val sb = StringBuilder().append("ALTER TABLE ")
        sb.append(alterTableName)
        sb.append(" ADD COLUMN ")
        sb.append("'").append(alterColumnName).append("'")
        sb.append(" ").append("TEXT")
        // When db is a SQLiteDatabase, the statement runs through the SQLiteInstrumentation
        // wrapper.
        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sb.toString())

        } else {
            db!!.execSQL(sb.toString())
        }
    }

    private fun addClassTable() {
        val TABLE_NAME = "EC_AFFILIATION_CLASS"
        val COL_ID = "ID"
        val COL_CLASS_ID = "CLASS_ID"
        // The constant named COL_PROFILE_ID holds the column name ACCOUNT_ID.
        val COL_PROFILE_ID = "ACCOUNT_ID"
        val COL_CLASS_NAME = "CLASS_NAME"
        val COL_COURSE_ONLY = "COURSE_ONLY"

        val COL_ORGANIZATION_ID = "ORGANIZATION_ID"
        val COL_COMPREHENSION_ENABLED = "COMPREHENSION_QUIZ_ENABLED"

        val COL_TEACHER_ACCOUNT_ID = "TEACHER_ACCOUNT_ID"
        val COL_TEACHER_NAME = "TEACHER_NAME"
        val COL_TEACHER_EMAIL = "TEACHER_EMAIL"
        val COL_IS_ADMIN = "IS_ADMIN"

        val COL_IS_TEACHER = "IS_TEACHER"
        val COL_IS_STUDENT = "IS_STUDENT"

        // IF NOT EXISTS makes this a no-op when the table already exists, even if its columns
        // differ from the list below.
        val sb = StringBuilder().append("CREATE TABLE ")
        sb.append("IF NOT EXISTS ")
        sb.append("'").append(TABLE_NAME).append("' (")

        sb.append("'").append(COL_ID).append("' INTEGER PRIMARY KEY AUTOINCREMENT ,")
        sb.append("'").append(COL_CLASS_ID).append("' INTEGER,")
        sb.append("'").append(COL_PROFILE_ID).append("' INTEGER,")
        sb.append("'").append(COL_CLASS_NAME).append("' TEXT,")
        sb.append("'").append(COL_COURSE_ONLY).append("' INTEGER,")
        sb.append("'").append(COL_ORGANIZATION_ID).append("' INTEGER,")
        sb.append("'").append(COL_COMPREHENSION_ENABLED).append("' INTEGER,")
        sb.append("'").append(COL_TEACHER_ACCOUNT_ID).append("' INTEGER,")
        sb.append("'").append(COL_TEACHER_NAME).append("' TEXT,")
        sb.append("'").append(COL_TEACHER_EMAIL).append("' TEXT,")
        sb.append("'").append(COL_IS_ADMIN).append("' INTEGER,")
        sb.append("'").append(COL_IS_TEACHER).append("' INTEGER,")
        sb.append("'").append(COL_IS_STUDENT).append("' INTEGER);")

        if(db is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db!!, sb.toString())
        } else {
            db!!.execSQL(sb.toString())
        }

    }
}
