/*
 * Upgrades the database from version 6 to 7. It adds columns to inAppPurchaseReceipt, account and
 * selectedWord, and it creates vocabularyQuizEntity, character and lineCharacter, which links
 * lines to characters.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // Each added NOT NULL column needs a DEFAULT, and existing rows take that value: for example
    // amount 0, trackId 0 and sequence -1.
    db.execSQL(
      """ALTER TABLE inAppPurchaseReceipt ADD COLUMN currencyCode TEXT NOT NULL DEFAULT ''"""
    )
    db.execSQL(
      """ALTER TABLE inAppPurchaseReceipt ADD COLUMN amount REAL NOT NULL DEFAULT 0"""
    )
    db.execSQL(
      """ALTER TABLE account ADD COLUMN trackId INTEGER NOT NULL DEFAULT 0"""
    )
    db.execSQL(
      """
            CREATE TABLE IF NOT EXISTS 
            `vocabularyQuizEntity`(`vocabularyQuizId` INTEGER NOT NULL, 
            `sessionTitle` TEXT NOT NULL, 
            PRIMARY KEY(`vocabularyQuizId`))
        """
    )
    db.execSQL(
      """ALTER TABLE selectedWord ADD COLUMN linedId INTEGER NOT NULL DEFAULT 0"""
    )
    db.execSQL(
      """ALTER TABLE selectedWord ADD COLUMN sequence INTEGER NOT NULL DEFAULT -1"""
    )

    db.execSQL("CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, PRIMARY KEY(`characterId`))")
    // With enforcement on, deleting a line or a character removes its lineCharacter links;
    // character is created just above, so the referenced table exists first.
    db.execSQL("CREATE TABLE IF NOT EXISTS `lineCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // IF NOT EXISTS lets these index statements succeed even when an index of that name is already
    // present.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_lineId` ON lineCharacter(lineId)")
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_characterId` ON lineCharacter(characterId)")
  }
}
