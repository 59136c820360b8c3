/*
 * Upgrades version 14 to 15 by adding four integer flag columns to marketingEmailDisplayed, the
 * table Migration10To11 creates.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14To15 : Migration(14, 15) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Each column is NOT NULL with default 0, so existing rows read as 0 until they are
        // updated.
        db.execSQL("ALTER TABLE marketingEmailDisplayed ADD COLUMN isWlsCompletedDisplayed INTEGER NOT NULL DEFAULT 0 ")
        db.execSQL("ALTER TABLE marketingEmailDisplayed ADD COLUMN isThreeDaysSteakDisplayed INTEGER NOT NULL DEFAULT 0 ")
        db.execSQL("ALTER TABLE marketingEmailDisplayed ADD COLUMN isPermissionPageDisplayed INTEGER NOT NULL DEFAULT 0 ")
        db.execSQL("ALTER TABLE marketingEmailDisplayed ADD COLUMN isNotificationEnabled INTEGER NOT NULL DEFAULT 0 ")
    }
}
