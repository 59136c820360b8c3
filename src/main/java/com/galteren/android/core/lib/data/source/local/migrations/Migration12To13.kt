/*
 * Upgrades version 12 to 13 by adding activityTypeVariantId to activityTest, and existing rows
 * take the default 0.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE activityTest ADD COLUMN activityTypeVariantId INTEGER NOT NULL DEFAULT 0 ")
    }
}
