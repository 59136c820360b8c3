/*
 * Upgrades version 15 to 16 by creating an empty accountProperties table keyed by accountId, and
 * no existing data is copied into it.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration15To16: Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // No column has a default, so every insert must supply all eleven non-key columns.
        // accountId, declared as INTEGER PRIMARY KEY, aliases the rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accountProperties` (`accountId` INTEGER PRIMARY KEY NOT NULL, `vocabDetailToggleState` TEXT NOT NULL, `hasStudents` INTEGER NOT NULL, `dateModifiedIndex` INTEGER NOT NULL, `dummyEmail` TEXT NOT NULL, `comprehensionQuizEnabled` INTEGER NOT NULL, `lineRefused` INTEGER NOT NULL, `reportsRecordingEnabled` INTEGER NOT NULL, `acceptedMarketingTerms` INTEGER NOT NULL, `playerTranscriptEnabled` INTEGER NOT NULL, `playerTranscriptTranslationEnabled` INTEGER NOT NULL, `lastVisitDate` INTEGER NOT NULL)")
    }
}
