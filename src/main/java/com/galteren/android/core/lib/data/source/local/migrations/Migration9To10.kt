/*
 * Room migration from version 9 to 10 that creates remotePaywallHit. Its key is INTEGER PRIMARY
 * KEY AUTOINCREMENT, so SQLite assigns increasing ids and never reuses the ids of deleted rows.
 * The other three columns are all non-null.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10 : Migration(FROM_VERSION, TO_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `remotePaywallHit` (`remotePaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `hitTimestamp` INTEGER NOT NULL)")
    }

    companion object {
        internal const val FROM_VERSION = 9
        internal const val TO_VERSION = 10
    }
}
