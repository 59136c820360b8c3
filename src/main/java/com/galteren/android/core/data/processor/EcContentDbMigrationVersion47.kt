/*
 * Last content step: migrate does nothing and nextChain returns null, so no further content step
 * follows.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase

class EcContentDbMigrationVersion47(val database: SQLiteDatabase, old: Int, new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = null

    override fun migrate() {

    }
}
