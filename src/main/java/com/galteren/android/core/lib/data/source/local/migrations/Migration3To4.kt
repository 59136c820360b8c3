/*
 * Upgrades the database from version 3 to 4. It adds a per-dialog last-activity table, a tree of
 * discussion-progress and speech-feedback tables, and contact and event tables, and it rebuilds
 * accountFeature with a composite key. The progress tables are linked by ON DELETE CASCADE foreign
 * keys: discussionProgress is the root, questionProgress sits below it, and speechFeedback and
 * transcription each have their own subtrees beneath that. Each parent is created before its
 * children, and each child gets an index on its foreign-key column. The accountFeature rebuild
 * depends on its four statements running in the order rename, create, copy, drop.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4){
  override fun migrate(db: SupportSQLiteDatabase) {
    // One row per dialog and account pair; a second row for the same pair conflicts with the key.
    db.execSQL(
      """
            CREATE TABLE IF NOT EXISTS 
            `dialogLastActivity`(`dialogId` INTEGER NOT NULL, 
            `accountId` INTEGER NOT NULL, 
            `lastActivityTypeId` INTEGER NOT NULL, 
            `timestamp` INTEGER NOT NULL, 
            PRIMARY KEY(`dialogId`, `accountId`))
        """
    )

    // AUTOINCREMENT makes SQLite assign ids larger than any used before in the table, so a later
    // insert does not reuse a deleted row's id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `discussionProgress` (`discussionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)")
    // With enforcement on, deleting a discussionProgress row cascades to its questionProgress rows
    // and then down each chain, for example questionProgress to transcription to transcriptionWord
    // to transcriptionWordPhoneme.
    db.execSQL("CREATE TABLE IF NOT EXISTS `questionProgress` (`questionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioUrl` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `machineTranscript` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `userCorrected` TEXT NOT NULL, `discussionProgressId` INTEGER NOT NULL, FOREIGN KEY(`discussionProgressId`) REFERENCES `discussionProgress`(`discussionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Indexing the foreign-key column lets cascading deletes and parent lookups avoid scanning the
    // whole child table; the index name follows Room's naming form.
    db.execSQL(
      """
            CREATE INDEX index_questionProgress_discussionProgressId
            ON questionProgress(discussionProgressId)
            """
    )
    // speechFeedback is the shared parent of the fluency, grammar, vocabulary, words-per-minute
    // and syllables-per-second tables, and it is created before them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `speechFeedback` (`speechFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativenessScore` REAL NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_speechFeedback_questionProgressId
            ON speechFeedback(questionProgressId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `fluencyFeedback` (`fluencyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_fluencyFeedback_speechFeedbackId
            ON fluencyFeedback(speechFeedbackId)
            """
    )
    // fluencySubScore sits one level below fluencyFeedback, so its rows are removed when their
    // fluencyFeedback row, or any ancestor up to discussionProgress, is deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `fluencySubScore` (`fluencySubScoreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fluencyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`fluencyFeedbackId`) REFERENCES `fluencyFeedback`(`fluencyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_fluencySubScore_fluencyFeedbackId
            ON fluencySubScore(fluencyFeedbackId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `grammarFeedback` (`grammarFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctedSentence` TEXT NOT NULL, `score` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_grammarFeedback_speechFeedbackId
            ON grammarFeedback(speechFeedbackId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyFeedback` (`vocabularyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabularyLevel` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_vocabularyFeedback_speechFeedbackId
            ON vocabularyFeedback(speechFeedbackId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `wordFeedbackEntity` (`wordFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `level` INTEGER NOT NULL, `vocabularyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`vocabularyFeedbackId`) REFERENCES `vocabularyFeedback`(`vocabularyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_wordFeedbackEntity_vocabularyFeedbackId
            ON wordFeedbackEntity(vocabularyFeedbackId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `wordPerMinute` (`wordPerMinuteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordsPerMinuteAccount` REAL NOT NULL, `wordsPerMinuteNative` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_wordPerMinute_speechFeedbackId
            ON wordPerMinute(speechFeedbackId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `syllablesPerSecond` (`syllablesPerSecondId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` REAL NOT NULL, `thresholdFirst` REAL NOT NULL, `thresholdSecond` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_syllablesPerSecond_speechFeedbackId
            ON syllablesPerSecond(speechFeedbackId)
            """
    )
    // transcription is a second child of questionProgress beside speechFeedback; its accountId,
    // activityId and questionId columns are plain values, not foreign keys.
    db.execSQL("CREATE TABLE IF NOT EXISTS `transcription` (`transcriptionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `audioLevelCount` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `averageVoiceLevel` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `nativeGood` REAL NOT NULL, `nativeJp` REAL NOT NULL, `nativeLanguage` TEXT NOT NULL, `nativeStudent` REAL NOT NULL, `nativeTr` REAL NOT NULL, `nativenessScore` REAL NOT NULL, `newGain` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `rejectionCode` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transcribedText` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `warningCode` INTEGER NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_transcription_questionProgressId
            ON transcription(questionProgressId)
            """
    )
    // Every identifier here is backtick-quoted, which keeps end, an SQL keyword, usable as a
    // column name.
    db.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWord` (`transcriptionWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `label` TEXT NOT NULL, `silence` INTEGER NOT NULL, `start` INTEGER NOT NULL, `transcriptionId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionId`) REFERENCES `transcription`(`transcriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_transcriptionWord_transcriptionId
            ON transcriptionWord(transcriptionId)
            """
    )
    db.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWordPhoneme` (`transcriptionWordPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `phone` TEXT NOT NULL, `start` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `transcriptionWordId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionWordId`) REFERENCES `transcriptionWord`(`transcriptionWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    db.execSQL(
      """
            CREATE INDEX index_transcriptionWordPhoneme_transcriptionWordId
            ON transcriptionWordPhoneme(transcriptionWordId)
            """
    )
    // contactInformationId is a plain primary key without AUTOINCREMENT, so the inserting code
    // supplies the id, and a repeated id conflicts with the key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `contactInformation` (`contactInformationId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contactType` TEXT NOT NULL, `contactValue` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`contactInformationId`))")
    // eventId is generated by AUTOINCREMENT; payload is stored as TEXT.
    db.execSQL("CREATE TABLE IF NOT EXISTS `postOfficeEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL ,`accountId` INTEGER NOT NULL)")
    // SQLite's ALTER TABLE cannot change a primary key, so accountFeature is rebuilt. The old
    // table is renamed first because the new table reuses its name.
    db.execSQL("ALTER TABLE `accountFeature` RENAME TO `accountFeatureTemp`")
    // The key (accountId, key) allows one row per feature key per account: account 7 can hold keys
    // a and b, but not two rows with key a.
    db.execSQL("CREATE TABLE IF NOT EXISTS `accountFeature` (`accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `jsonType` TEXT NOT NULL, `featureVersionId` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`accountId`, `key`))")
    // If the old table holds two rows with the same accountId and key, or a null in any copied
    // column, this insert violates a constraint, migrate throws, and the upgrade does not
    // complete.
    db.execSQL("INSERT INTO `accountFeature` (`accountId`, `key`, `featureId`, `jsonType`, `featureVersionId`, `description`, `value`) SELECT `accountId`, `key`, `featureId`, `jsonType`, `featureVersionId`, `description`, `value` FROM `accountFeatureTemp`")
    // The old table is dropped only after the copy, so a failed insert never reaches this drop.
    db.execSQL("DROP TABLE `accountFeatureTemp`")
  }
}
