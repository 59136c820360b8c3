/*
 * Moves the local schema from version 11 to 12 in place: four ALTER TABLE statements append
 * columns, so every existing line and word row survives the upgrade.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs this step only for a database stored at version 11.
 */
class Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Lines and words gain their translation. The NOT NULL text needs a default for the rows
        // that already exist; the nullable columns get none and read null until the content is
        // downloaded again.
        db.execSQL("ALTER TABLE line ADD COLUMN translation TEXT")
        db.execSQL("ALTER TABLE line ADD COLUMN translationSourceId INTEGER")
        db.execSQL("ALTER TABLE word ADD COLUMN translation TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE word ADD COLUMN translationSourceId INTEGER")
    }
}
