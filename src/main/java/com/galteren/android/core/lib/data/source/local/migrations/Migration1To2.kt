/*
 * Upgrades version 1 to 2 by adding two account columns and creating dialogAsset, which is keyed
 * by assetId and tied to dialog.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE account ADD COLUMN partnerIds TEXT NOT NULL DEFAULT ''")
        // This column is nullable, so unlike partnerIds it needs no default, and existing rows
        // hold NULL.
        db.execSQL("ALTER TABLE account ADD COLUMN partnerToken TEXT")

        // Deleting a dialog cascades to its dialogAsset rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dialogAsset`" +
                "(" +
                "`assetId` INTEGER NOT NULL, " +
                "`dialogId` INTEGER NOT NULL, " +
                "`description` TEXT NOT NULL, " +
                "`assetUrl` TEXT NOT NULL, " +
                "`assetTypeId` INTEGER NOT NULL, " +
                "PRIMARY KEY(`assetId`),  " +
                "FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE" +
                ") ")
    }
}
