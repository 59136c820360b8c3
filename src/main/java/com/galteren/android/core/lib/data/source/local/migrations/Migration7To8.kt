/*
 * Room migration from schema version 7 to 8. It adds the accountSentence table and rebuilds
 * dialogOfTheDay with a new column set. The three statements run in order on the database Room
 * passes in. The drop must come before the create, because CREATE TABLE IF NOT EXISTS would
 * otherwise leave the old table as it was.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration7To8 : Migration(FROM_VERSION, TO_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only id, accountSentenceGroupId, active, contentId, sentence and accountId are NOT NULL,
        // and the other columns accept null. id is a plain primary key with no AUTOINCREMENT, so
        // each insert must supply its own id.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `accountSentence` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`accountSentenceGroupId` INTEGER NOT NULL, " +
                    "`active` INTEGER NOT NULL, " +
                    "`contentId` INTEGER NOT NULL, " +
                    "`sentence` TEXT NOT NULL, " +
                    "`sequence` INTEGER, " +
                    "`characterId` INTEGER, " +
                    "`averageScore` REAL, " +
                    "`created` INTEGER, " +
                    "`forbidden` INTEGER, " +
                    "`homework` INTEGER, " +
                    "`modified` INTEGER, " +
                    "`problemSentence` TEXT, " +
                    "`totalAttempt` INTEGER, " +
                    "`totalScore` INTEGER, " +
                    "`translation` TEXT, " +
                    "`accountId` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))",
        )

        // recreate dialog of the day with the new schema
        db.execSQL(
            """
            DROP TABLE dialogOfTheDay
        """,
        )
        // No rows are copied over, so the table is empty after the migration.
        // contentUpdateCuratedContentId is its only key column.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS 
            `dialogOfTheDay`(`contentUpdateCuratedContentId` INTEGER NOT NULL, 
            `dialogId` INTEGER NOT NULL, 
            `siteLanguage` TEXT NOT NULL,
            `date` TEXT NOT NULL, 
            `level` INTEGER NOT NULL,
            `trackId` INTEGER NOT NULL,
            `introductionMessage` TEXT NOT NULL,
            `active` INTEGER NOT NULL,
            `dateCreated` INTEGER NOT NULL,
            PRIMARY KEY(`contentUpdateCuratedContentId`))
        """,
        )
    }

    companion object {
        internal const val FROM_VERSION = 7
        internal const val TO_VERSION = 8
    }
}
