/*
 * Room migration from version 8 to 9 that adds activityTypeVariantId to activity. SQLite needs the
 * DEFAULT to add a NOT NULL column, so every existing row gets 0.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration8To9 : Migration(FROM_VERSION, TO_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE activity " +
                    "ADD COLUMN activityTypeVariantId INTEGER NOT NULL DEFAULT 0",
        )
    }

    companion object {
        internal const val FROM_VERSION = 8
        internal const val TO_VERSION = 9
    }
}
