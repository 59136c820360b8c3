/*
 * Stores TranscriptionEntity rows in the transcription table and implements the methods
 * TranscriptionDao inherits from BaseDao. The constructor builds three adapters over the same 23
 * columns: INSERT OR REPLACE, INSERT OR IGNORE, and UPDATE OR ABORT matched by transcriptionId.
 * Each public method wraps one adapter call in performBlocking on the shared RoomDatabase, using a
 * writable connection inside a transaction. The calling thread therefore blocks, and a failure in
 * a batch rolls back the whole batch.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TranscriptionDao_Impl(
  private val db: RoomDatabase,
) : TranscriptionDao() {
  /**
   * Shared by insert, insertOrReplace and insertAll, so each of them deletes and rewrites a row
   * that has the same transcriptionId.
   */
  private val insertAdapterOfTranscriptionEntity: EntityInsertAdapter<TranscriptionEntity>

  /**
   * Used only by insertAllIgnoreConflict.
   */
  private val insertOrIgnoreAdapterOfTranscriptionEntity: EntityInsertAdapter<TranscriptionEntity>

  /**
   * Used only by update.
   */
  private val updateAdapterOfTranscriptionEntity: EntityDeleteOrUpdateAdapter<TranscriptionEntity>

  init {
    this.insertAdapterOfTranscriptionEntity = object : EntityInsertAdapter<TranscriptionEntity>() {
      // With nullif(?, 0), a transcriptionId of 0 becomes NULL and SQLite picks a fresh rowid. A
      // nonzero id such as 42 is stored as 42 and replaces any existing row 42.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transcription` (`transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TranscriptionEntity) {
        // Each index must match its column's position in the query. Moving one line shifts values
        // into neighbouring columns, and when the types match this causes no error.
        statement.bindLong(1, entity.transcriptionId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        // Stored as an integer column, so the value is widened with toLong before binding. The
        // same applies to averageVoiceLevel, newGain, rejectionCode, status and warningCode below.
        statement.bindLong(5, entity.audioLevelCount.toLong())
        // bindText takes a non-null String, so audioUrl, geolocation, nativeLanguage,
        // transcribedText and userAgent are bound as text without a null branch.
        statement.bindText(6, entity.audioUrl)
        statement.bindLong(7, entity.averageVoiceLevel.toLong())
        statement.bindText(8, entity.geolocation)
        statement.bindDouble(9, entity.nativeGood)
        statement.bindDouble(10, entity.nativeJp)
        statement.bindText(11, entity.nativeLanguage)
        statement.bindDouble(12, entity.nativeStudent)
        statement.bindDouble(13, entity.nativeTr)
        statement.bindDouble(14, entity.nativenessScore)
        statement.bindLong(15, entity.newGain.toLong())
        statement.bindLong(16, entity.questionId)
        // SQLite has no boolean type, so rejected is stored as 1 for true and 0 for false.
        statement.bindLong(17, if (entity.rejected) 1L else 0L)
        statement.bindLong(18, entity.rejectionCode.toLong())
        statement.bindLong(19, entity.status.toLong())
        statement.bindText(20, entity.transcribedText)
        statement.bindText(21, entity.userAgent)
        statement.bindLong(22, entity.warningCode.toLong())
        // The link to a question progress row is bound last, matching the final column in the
        // query.
        statement.bindLong(23, entity.questionProgressId)
      }
    }
    this.insertOrIgnoreAdapterOfTranscriptionEntity = object :
        EntityInsertAdapter<TranscriptionEntity>() {
      // Uses the same columns and zero-id handling as the replace query, but a row with an
      // existing transcriptionId is skipped and the stored row is kept.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `transcription` (`transcriptionId`,`accountId`,`activityId`,`activityTypeId`,`audioLevelCount`,`audioUrl`,`averageVoiceLevel`,`geolocation`,`nativeGood`,`nativeJp`,`nativeLanguage`,`nativeStudent`,`nativeTr`,`nativenessScore`,`newGain`,`questionId`,`rejected`,`rejectionCode`,`status`,`transcribedText`,`userAgent`,`warningCode`,`questionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TranscriptionEntity) {
        statement.bindLong(1, entity.transcriptionId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        statement.bindLong(5, entity.audioLevelCount.toLong())
        statement.bindText(6, entity.audioUrl)
        statement.bindLong(7, entity.averageVoiceLevel.toLong())
        statement.bindText(8, entity.geolocation)
        statement.bindDouble(9, entity.nativeGood)
        statement.bindDouble(10, entity.nativeJp)
        statement.bindText(11, entity.nativeLanguage)
        statement.bindDouble(12, entity.nativeStudent)
        statement.bindDouble(13, entity.nativeTr)
        statement.bindDouble(14, entity.nativenessScore)
        statement.bindLong(15, entity.newGain.toLong())
        statement.bindLong(16, entity.questionId)
        statement.bindLong(17, if (entity.rejected) 1L else 0L)
        statement.bindLong(18, entity.rejectionCode.toLong())
        statement.bindLong(19, entity.status.toLong())
        statement.bindText(20, entity.transcribedText)
        statement.bindText(21, entity.userAgent)
        statement.bindLong(22, entity.warningCode.toLong())
        statement.bindLong(23, entity.questionProgressId)
      }
    }
    this.updateAdapterOfTranscriptionEntity = object :
        EntityDeleteOrUpdateAdapter<TranscriptionEntity>() {
      // SET rewrites every column, including the key with its own value, and WHERE finds the row
      // by transcriptionId. With no match nothing changes. A constraint failure aborts the
      // statement with an exception.
      protected override fun createQuery(): String = "UPDATE OR ABORT `transcription` SET `transcriptionId` = ?,`accountId` = ?,`activityId` = ?,`activityTypeId` = ?,`audioLevelCount` = ?,`audioUrl` = ?,`averageVoiceLevel` = ?,`geolocation` = ?,`nativeGood` = ?,`nativeJp` = ?,`nativeLanguage` = ?,`nativeStudent` = ?,`nativeTr` = ?,`nativenessScore` = ?,`newGain` = ?,`questionId` = ?,`rejected` = ?,`rejectionCode` = ?,`status` = ?,`transcribedText` = ?,`userAgent` = ?,`warningCode` = ?,`questionProgressId` = ? WHERE `transcriptionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TranscriptionEntity) {
        statement.bindLong(1, entity.transcriptionId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.activityId)
        statement.bindLong(4, entity.activityTypeId)
        statement.bindLong(5, entity.audioLevelCount.toLong())
        statement.bindText(6, entity.audioUrl)
        statement.bindLong(7, entity.averageVoiceLevel.toLong())
        statement.bindText(8, entity.geolocation)
        statement.bindDouble(9, entity.nativeGood)
        statement.bindDouble(10, entity.nativeJp)
        statement.bindText(11, entity.nativeLanguage)
        statement.bindDouble(12, entity.nativeStudent)
        statement.bindDouble(13, entity.nativeTr)
        statement.bindDouble(14, entity.nativenessScore)
        statement.bindLong(15, entity.newGain.toLong())
        statement.bindLong(16, entity.questionId)
        statement.bindLong(17, if (entity.rejected) 1L else 0L)
        statement.bindLong(18, entity.rejectionCode.toLong())
        statement.bindLong(19, entity.status.toLong())
        statement.bindText(20, entity.transcribedText)
        statement.bindText(21, entity.userAgent)
        statement.bindLong(22, entity.warningCode.toLong())
        statement.bindLong(23, entity.questionProgressId)
        // Parameter 24 feeds the WHERE clause. It repeats the id bound at parameter 1, so the
        // update targets the entity's current row.
        statement.bindLong(24, entity.transcriptionId)
      }
    }
  }

  /**
   * Returns the rowid that was assigned or kept. This is how a caller that passed id 0 learns the
   * new transcriptionId.
   */
  public override fun insert(obj: TranscriptionEntity): Long = performBlocking(this.db,
      false, true) { _connection ->
    insertAdapterOfTranscriptionEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the same REPLACE statement as insert but ignores the rowid.
   */
  public override fun insertOrReplace(obj: TranscriptionEntity): Unit =
      performBlocking(this.db, false, true) { _connection ->
    insertAdapterOfTranscriptionEntity.insert(_connection, obj)
  }

  /**
   * One transaction covers the whole list. The returned ids are in input order, and an empty list
   * returns an empty list.
   */
  public override fun insertAll(objs: List<TranscriptionEntity>): List<Long> =
      performBlocking(this.db, false, true) { _connection ->
    insertAdapterOfTranscriptionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Conflicting rows are skipped rather than replaced, and the rest of the batch still commits.
   */
  public override fun insertAllIgnoreConflict(objs: List<TranscriptionEntity>): List<Long> =
      performBlocking(this.db, false, true) { _connection ->
    insertOrIgnoreAdapterOfTranscriptionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The matched-row count from handle is not returned, so an update that found no row looks the
   * same to the caller as one that did.
   */
  public override fun update(obj: TranscriptionEntity): Unit = performBlocking(this.db,
      false, true) { _connection ->
    updateAdapterOfTranscriptionEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Returns nothing because every column binds as a long, double or text value without a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
