/*
 * Rebuilds the word side of the schema on the way from version 4 to 5. migrate drops the two old
 * word tables and recreates them with the new layout. It then adds the lookup indexes and creates
 * four further tables, all of which start empty.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves the schema from 4 to 5. It replaces the word model of version 3: word is keyed by
 * wordEntityId and carries its pronunciation by id, lineWord links lines to that key, and the
 * legacy word ids, pronunciations and phones get tables of their own. Words are content that is
 * downloaded again, so the old word and lineWord rows are dropped, not copied.
 */
class Migration4To5 : Migration(4, 5) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // lineWord goes first because its rows refer to word; IF EXISTS keeps the step from failing on
    // a database that lacks either table.
    db.execSQL("DROP TABLE IF EXISTS `lineWord`")
    db.execSQL("DROP TABLE IF EXISTS `word`")
    // Every column is NOT NULL without a default, which works here because the table is empty
    // right after creation. Names and types must match what Room expects for version 5, or its
    // check after the migration rejects the database.
    db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`wordEntityId` TEXT NOT NULL, `wordId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `partOfSpeech` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `example` TEXT NOT NULL, `excluded` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `wordInstanceId` INTEGER NOT NULL, `definition` TEXT NOT NULL, `isStudiable` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `phonemes` TEXT NOT NULL, `label` TEXT NOT NULL, `wordRootLabel` TEXT NOT NULL, `wordDefinitionId` INTEGER NOT NULL, `wordFamilyId` INTEGER NOT NULL, `sharedMeaningId` INTEGER NOT NULL, `pronunciationId` INTEGER NOT NULL, `definitionEn` TEXT NOT NULL, `adjectiveType` INTEGER NOT NULL, `nounType` INTEGER NOT NULL, `properNoun` INTEGER NOT NULL, `wordLanguage` TEXT NOT NULL, `baseForm` INTEGER NOT NULL, `idiom` INTEGER NOT NULL, `cliplistKeyword` INTEGER NOT NULL, `learnWord` INTEGER NOT NULL, `cambridgeBand` INTEGER NOT NULL, `canonicalDialogLineId` INTEGER NOT NULL, PRIMARY KEY(`wordEntityId`))")
    // As in version 3, deleting a line or a word removes its lineWord rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `lineWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `wordEntityId` TEXT NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordEntityId`) REFERENCES `word`(`wordEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The index names follow Room's index_table_column pattern, which its schema check compares by
    // name.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_lineId` ON `lineWord` (`lineId`)")
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_wordEntityId` ON `lineWord` (`wordEntityId`)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `wordLegacy` (`wordAdapterId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `headPick` INTEGER NOT NULL, `headUsageCount` INTEGER NOT NULL, `instanceUsageCount` INTEGER NOT NULL, `rootPick` INTEGER NOT NULL, `rootUsageCount` INTEGER NOT NULL, `wordUsageCount` INTEGER NOT NULL, PRIMARY KEY(`wordAdapterId`))")
    // This link table declares no foreign keys, so deleting a word leaves its rows here;
    // AUTOINCREMENT keeps SQLite from reusing an id once handed out.
    db.execSQL("CREATE TABLE IF NOT EXISTS `wordToLegacyWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordAdapterId` INTEGER NOT NULL, `wordEntityId` TEXT NOT NULL)")
    // With IF NOT EXISTS, a table of this name that already exists is kept as it is, unlike word
    // and lineWord, which were dropped just before.
    db.execSQL("CREATE TABLE IF NOT EXISTS `pronunciation` (`pronunciationId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `assetId` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `label` TEXT NOT NULL, `phonemes` TEXT NOT NULL, `syllableCount` INTEGER NOT NULL, PRIMARY KEY(`pronunciationId`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `pronunciationId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
  }
}
