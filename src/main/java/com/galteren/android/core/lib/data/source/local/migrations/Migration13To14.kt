/*
 * Upgrades the schema from version 13 to 14 for chat instructions. It creates the instruction
 * table, the group table, two link tables with their foreign key indexes, and a languages table,
 * then widens testQuestion and account with new columns. Each new table uses IF NOT EXISTS, and
 * each added column is NOT NULL with a default, so existing rows stay valid.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS chatInstructionGroup (`chatInstructionGroupId` INTEGER NOT NULL, `chatInstructionRoleId` INTEGER NOT NULL, `chatInstructionRoleName` TEXT NOT NULL, PRIMARY KEY(`chatInstructionGroupId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS chatInstruction (`chatInstructionId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`chatInstructionId`))")
            // Rows here are deleted when either their test question or their instruction group is
            // deleted, through the two cascading foreign keys.
            db.execSQL("CREATE TABLE IF NOT EXISTS questionChatInstructionGroup (`id` TEXT NOT NULL, `activityDataQuestionId` INTEGER NOT NULL, `chatInstructionGroupId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityDataQuestionId`) REFERENCES `testQuestion`(`activityDataQuestionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chatInstructionGroupId`) REFERENCES `chatInstructionGroup`(`chatInstructionGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS chatInstructionJunction (`id` TEXT NOT NULL, `chatInstructionGroupId` INTEGER NOT NULL, `chatInstructionId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chatInstructionGroupId`) REFERENCES `chatInstructionGroup`(`chatInstructionGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chatInstructionId`) REFERENCES `chatInstruction`(`chatInstructionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS supportedLanguages (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))")
            // Index names follow Room's index_<table>_<column> pattern, so the result matches the
            // schema Room expects for version 14.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_questionChatInstructionGroup_activityDataQuestionId` ON `questionChatInstructionGroup` (`activityDataQuestionId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_questionChatInstructionGroup_chatInstructionGroupId` ON `questionChatInstructionGroup` (`chatInstructionGroupId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_chatInstructionJunction_chatInstructionGroupId` ON `chatInstructionJunction` (`chatInstructionGroupId`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_chatInstructionJunction_chatInstructionId` ON `chatInstructionJunction` (`chatInstructionId`)")
            // Existing questions take 0 here and in questionCompletionUserResponseCount, and the
            // declared text default in the two text columns.
            db.execSQL("ALTER TABLE testQuestion ADD COLUMN chatEnabled INTEGER NOT NULL DEFAULT 0 ")
            db.execSQL("ALTER TABLE testQuestion ADD COLUMN shortQuestionText TEXT NOT NULL DEFAULT \"\" ")
            db.execSQL("ALTER TABLE testQuestion ADD COLUMN questionCompletionUserResponseCount INTEGER NOT NULL DEFAULT 0 ")
            db.execSQL("ALTER TABLE testQuestion ADD COLUMN translatedQuestionText TEXT NOT NULL DEFAULT \"\" ")

            // Fails if testQuestion already holds duplicate activityDataQuestionId values. The
            // unique index is also what lets that column serve as the parent key for
            // questionChatInstructionGroup.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_testQuestion_activityDataQuestionId` ON `testQuestion` (`activityDataQuestionId`)")

            db.execSQL("ALTER TABLE account ADD COLUMN userLanguage TEXT NOT NULL DEFAULT ''")
        }
}
