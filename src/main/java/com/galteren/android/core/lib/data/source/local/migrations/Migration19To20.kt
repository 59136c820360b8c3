/*
 * Upgrades version 19 to 20 by adding testPrep and global integer columns to track, both
 * defaulting to 0 for existing rows.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration19To20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE track ADD COLUMN testPrep INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE track ADD COLUMN global INTEGER NOT NULL DEFAULT 0")
    }
}
