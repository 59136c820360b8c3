/*
 * Upgrades version 17 to 18 by adding nlgEngineTypeId to accountProperties, and existing rows take
 * the default 3.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18 : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE accountProperties ADD COLUMN nlgEngineTypeId INTEGER NOT NULL DEFAULT 3 ")
    }
}
