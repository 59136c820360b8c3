/*
 * Moves the schema from version 10 to 11 by adding an account column and creating the
 * marketingEmailDisplayed table.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite only accepts adding a NOT NULL column when it has a default, and existing account
        // rows take that default.
        db.execSQL("ALTER TABLE account ADD COLUMN dateSubscriptionExpiration TEXT NOT NULL DEFAULT \"\" ")
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketingEmailDisplayed` (`marketingEmailDisplayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isAccepted` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `displayTimestamp` INTEGER NOT NULL)")
    }
}
