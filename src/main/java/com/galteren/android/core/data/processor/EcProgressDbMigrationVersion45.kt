/*
 * Progress step with no schema change: migrate is empty, and nextChain passes the same db and
 * versions on to the version-46 step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase

class EcProgressDbMigrationVersion45(val database: SQLiteDatabase, val old: Int, val new: Int) : EcDbMigration(database, old, new) {
    override val nextChain: EcMigrationChain?
        get() = EcProgressDbMigrationVersion46(db, this.oldVersion, this.newVersion)

    override fun migrate() {

    }
}
