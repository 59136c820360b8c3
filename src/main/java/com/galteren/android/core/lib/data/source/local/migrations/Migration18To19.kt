/*
 * Upgrades version 18 to 19 by adding three integer flags and a dateEnrolled text column to
 * affiliatedClass.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19 : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL with a default, so existing class rows stay valid without being
        // rewritten.
        db.execSQL("ALTER TABLE affiliatedClass ADD COLUMN openResponseChat INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE affiliatedClass ADD COLUMN dialogChatEnabled INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE affiliatedClass ADD COLUMN chatTranslations INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE affiliatedClass ADD COLUMN dateEnrolled TEXT NOT NULL DEFAULT \"\" ")
    }
}
