/*
 * Schema step with no changes: migrate is empty, and nextChain passes the same db and version pair
 * on to the version-44 content step.
 */
package com.galteren.android.core.data.processor

import android.database.sqlite.SQLiteDatabase

class EcContentDbMigrationVersion43 (
    val database : SQLiteDatabase,
    val old: Int,
    val new : Int) : EcDbMigration(database, old, new)
{
    override val nextChain: EcMigrationChain?
        get() = EcContentDbMigrationVersion44(db, this.oldVersion, this.newVersion)

    override fun migrate() {
    }
}
