/*
 * Upgrades version 16 to 17 by adding four REAL columns to spokenLine.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17: Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Existing spokenLine rows take 0.0 in each new column, since NOT NULL additions need a
        // default.
        db.execSQL("ALTER TABLE spokenLine ADD COLUMN nativeness REAL NOT NULL DEFAULT 0.0")
        db.execSQL("ALTER TABLE spokenLine ADD COLUMN deletionWords REAL NOT NULL DEFAULT 0.0")
        db.execSQL("ALTER TABLE spokenLine ADD COLUMN insertionWords REAL NOT NULL DEFAULT 0.0")
        db.execSQL("ALTER TABLE spokenLine ADD COLUMN substitutionWords REAL NOT NULL DEFAULT 0.0")
    }
}
