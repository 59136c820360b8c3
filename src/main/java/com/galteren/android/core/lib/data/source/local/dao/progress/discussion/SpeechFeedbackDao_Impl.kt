/*
 * Persists speechFeedback rows, pairing each DAO method with one of three statement adapters
 * created in init: a replacing insert, an ignoring insert and an update keyed on speechFeedbackId.
 * Every method runs synchronously through performBlocking on the shared RoomDatabase, inside a
 * transaction. No read query is implemented; only the write operations are.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION"])
class SpeechFeedbackDao_Impl(
  db: RoomDatabase,
) : SpeechFeedbackDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSpeechFeedbackEntity: EntityInsertAdapter<SpeechFeedbackEntity>

  private val __insertIgnoreAdapterOfSpeechFeedbackEntity: EntityInsertAdapter<SpeechFeedbackEntity>

  private val __updateAdapterOfSpeechFeedbackEntity: EntityDeleteOrUpdateAdapter<SpeechFeedbackEntity>

  init {
    this.__db = db
    this.__insertAdapterOfSpeechFeedbackEntity = object : EntityInsertAdapter<SpeechFeedbackEntity>() {
      // An id of 0 becomes NULL through nullif, letting SQLite allocate speechFeedbackId, which
      // fits the entity's default of 0 and its autoGenerate key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `speechFeedback` (`speechFeedbackId`,`nativenessScore`,`questionProgressId`) VALUES (nullif(?, 0),?,?)"

      // nativenessScore is bound as a floating-point value through bindDouble; questionProgressId
      // is stored as a plain number, and nothing in this adapter checks that a matching question
      // progress row exists.
      protected override fun bind(statement: SQLiteStatement, entity: SpeechFeedbackEntity) {
        statement.bindLong(index = 1, value = entity.speechFeedbackId)
        statement.bindDouble(index = 2, value = entity.nativenessScore)
        statement.bindLong(index = 3, value = entity.questionProgressId)
      }
    }
    // OR IGNORE leaves an existing row in place when its key is already taken; only
    // insertAllIgnoreConflict uses this adapter.
    this.__insertIgnoreAdapterOfSpeechFeedbackEntity = object : EntityInsertAdapter<SpeechFeedbackEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `speechFeedback` (`speechFeedbackId`,`nativenessScore`,`questionProgressId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SpeechFeedbackEntity) {
        statement.bindLong(index = 1, value = entity.speechFeedbackId)
        statement.bindDouble(index = 2, value = entity.nativenessScore)
        statement.bindLong(index = 3, value = entity.questionProgressId)
      }
    }
    this.__updateAdapterOfSpeechFeedbackEntity = object : EntityDeleteOrUpdateAdapter<SpeechFeedbackEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `speechFeedback` SET `speechFeedbackId` = ?,`nativenessScore` = ?,`questionProgressId` = ? WHERE `speechFeedbackId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SpeechFeedbackEntity) {
        statement.bindLong(index = 1, value = entity.speechFeedbackId)
        statement.bindDouble(index = 2, value = entity.nativenessScore)
        statement.bindLong(index = 3, value = entity.questionProgressId)
        // The fourth parameter repeats speechFeedbackId for the WHERE clause, so the update
        // rewrites the score and link of the matching row without moving it to another key.
        statement.bindLong(index = 4, value = entity.speechFeedbackId)
      }
    }
  }

  /**
   * A key clash deletes the earlier feedback row and writes this one, returning its rowid.
   */
  public override fun insert(obj: SpeechFeedbackEntity): Long = performBlocking(db = __db, isReadOnly = false, inTransaction =
      true) { _connection ->
    val _result: Long = __insertAdapterOfSpeechFeedbackEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: SpeechFeedbackEntity) {
    performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __insertAdapterOfSpeechFeedbackEntity.insert(_connection, obj)
    }
  }

  /**
   * The whole list goes in a single transaction, so a failure on any element undoes the others;
   * ids follow input order.
   */
  public override fun insertAll(objs: List<SpeechFeedbackEntity>): List<Long> = performBlocking(db = __db, isReadOnly =
      false, inTransaction = true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSpeechFeedbackEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<SpeechFeedbackEntity>): List<Long> = performBlocking(db =
      __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _result: List<Long> = __insertIgnoreAdapterOfSpeechFeedbackEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Matching no row is not an error; nothing changes.
   */
  public override fun update(obj: SpeechFeedbackEntity) {
    performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __updateAdapterOfSpeechFeedbackEntity.handle(_connection, obj)
    }
  }

  public companion object {
    /**
     * No converters are needed, as the fields are Long and Double only.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
