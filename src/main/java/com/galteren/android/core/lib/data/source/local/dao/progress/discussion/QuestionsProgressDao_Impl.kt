/*
 * Stores and reads questionProgress rows by binding QuestionProgressEntity fields into SQLite
 * statements. Three statement adapters are built once in init and shared by the public methods: a
 * replacing insert, an ignoring insert and an update keyed on questionProgressId. Every method
 * runs through performBlocking on the same RoomDatabase, so each call blocks its thread. Writes
 * run in a transaction, while getAll runs read-only and maps each row back into an entity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION"])
class QuestionsProgressDao_Impl(
  db: RoomDatabase,
) : QuestionsProgressDao {
  /**
   * The one database every method hands to performBlocking, which supplies the connection each
   * adapter writes through.
   */
  private val __db: RoomDatabase

  /**
   * Used by insert, insertOrReplace and insertAll, so a row whose key already exists is replaced
   * rather than rejected.
   */
  private val __insertAdapterOfQuestionProgressEntity: EntityInsertAdapter<QuestionProgressEntity>

  /**
   * Used only by insertAllIgnoreConflict: when a row's key already exists, the new row is skipped
   * and the stored one kept.
   */
  private val __insertIgnoreAdapterOfQuestionProgressEntity: EntityInsertAdapter<QuestionProgressEntity>

  private val __updateAdapterOfQuestionProgressEntity: EntityDeleteOrUpdateAdapter<QuestionProgressEntity>

  init {
    this.__db = db
    this.__insertAdapterOfQuestionProgressEntity = object : EntityInsertAdapter<QuestionProgressEntity>() {
      // nullif(?, 0) stores NULL instead of a key of 0, so SQLite assigns a fresh rowid for an
      // integer primary key: id 0 gets a new key, while id 5 is written under 5 and, with REPLACE,
      // overwrites any row already holding 5.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `questionProgress` (`questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Positions 1 to 7 must follow the column order in the query text; swapping two bind calls
      // of the same type would silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: QuestionProgressEntity) {
        statement.bindLong(index = 1, value = entity.questionProgressId)
        statement.bindText(index = 2, value = entity.audioUrl)
        statement.bindLong(index = 3, value = entity.dialogId)
        statement.bindText(index = 4, value = entity.machineTranscript)
        statement.bindLong(index = 5, value = entity.questionId)
        statement.bindText(index = 6, value = entity.userCorrected)
        statement.bindLong(index = 7, value = entity.discussionProgressId)
      }
    }
    this.__insertIgnoreAdapterOfQuestionProgressEntity = object : EntityInsertAdapter<QuestionProgressEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `questionProgress` (`questionProgressId`,`audioUrl`,`dialogId`,`machineTranscript`,`questionId`,`userCorrected`,`discussionProgressId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionProgressEntity) {
        statement.bindLong(index = 1, value = entity.questionProgressId)
        statement.bindText(index = 2, value = entity.audioUrl)
        statement.bindLong(index = 3, value = entity.dialogId)
        statement.bindText(index = 4, value = entity.machineTranscript)
        statement.bindLong(index = 5, value = entity.questionId)
        statement.bindText(index = 6, value = entity.userCorrected)
        statement.bindLong(index = 7, value = entity.discussionProgressId)
      }
    }
    this.__updateAdapterOfQuestionProgressEntity = object : EntityDeleteOrUpdateAdapter<QuestionProgressEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `questionProgress` SET `questionProgressId` = ?,`audioUrl` = ?,`dialogId` = ?,`machineTranscript` = ?,`questionId` = ?,`userCorrected` = ?,`discussionProgressId` = ? WHERE `questionProgressId` = ?"

      // The id is bound twice, once as the new key value and once for the WHERE clause, so an
      // entity with id 12 rewrites row 12 and keeps its key.
      protected override fun bind(statement: SQLiteStatement, entity: QuestionProgressEntity) {
        statement.bindLong(index = 1, value = entity.questionProgressId)
        statement.bindText(index = 2, value = entity.audioUrl)
        statement.bindLong(index = 3, value = entity.dialogId)
        statement.bindText(index = 4, value = entity.machineTranscript)
        statement.bindLong(index = 5, value = entity.questionId)
        statement.bindText(index = 6, value = entity.userCorrected)
        statement.bindLong(index = 7, value = entity.discussionProgressId)
        statement.bindLong(index = 8, value = entity.questionProgressId)
      }
    }
  }

  /**
   * Returns the rowid of the written row; a key clash deletes the old row and inserts this one
   * instead of failing.
   */
  public override fun insert(obj: QuestionProgressEntity): Long = performBlocking(db = __db, isReadOnly = false, inTransaction =
      true) { _connection ->
    val _result: Long = __insertAdapterOfQuestionProgressEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: QuestionProgressEntity) {
    performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __insertAdapterOfQuestionProgressEntity.insert(_connection, obj)
    }
  }

  /**
   * One transaction for the whole list, so an exception on any element rolls all of them back; ids
   * come back in input order.
   */
  public override fun insertAll(objs: List<QuestionProgressEntity>): List<Long> = performBlocking(db = __db, isReadOnly =
      false, inTransaction = true) { _connection ->
    val _result: List<Long> = __insertAdapterOfQuestionProgressEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Rows skipped by OR IGNORE come back as -1 in the returned list.
   */
  public override fun insertAllIgnoreConflict(objs: List<QuestionProgressEntity>): List<Long> = performBlocking(db =
      __db, isReadOnly = false, inTransaction = true) { _connection ->
    val _result: List<Long> = __insertIgnoreAdapterOfQuestionProgressEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The count from handle is dropped: an id that matches no row changes nothing and raises no
   * error, while a constraint violation makes OR ABORT throw.
   */
  public override fun update(obj: QuestionProgressEntity) {
    performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __updateAdapterOfQuestionProgressEntity.handle(_connection, obj)
    }
  }

  public override fun getAll(): List<QuestionProgressEntity> {
    val _sql: String = "\n            SELECT * FROM questionProgress\n        "
    return performBlocking(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before the loop, so the order SELECT * yields does
        // not matter; a missing column throws before any row is read.
        val _columnIndexOfQuestionProgressId: Int = getColumnIndexOrThrow(stmt = _stmt, name =
            "questionProgressId")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(stmt = _stmt, name = "audioUrl")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(stmt = _stmt, name = "dialogId")
        val _columnIndexOfMachineTranscript: Int = getColumnIndexOrThrow(stmt = _stmt, name =
            "machineTranscript")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(stmt = _stmt, name = "questionId")
        val _columnIndexOfUserCorrected: Int = getColumnIndexOrThrow(stmt = _stmt, name =
            "userCorrected")
        val _columnIndexOfDiscussionProgressId: Int = getColumnIndexOrThrow(stmt = _stmt, name =
            "discussionProgressId")
        val _result: MutableList<QuestionProgressEntity> = mutableListOf()
        // Each step() moves one row forward and returns false after the last, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: QuestionProgressEntity
          val _tmpQuestionProgressId: Long
          _tmpQuestionProgressId = _stmt.getLong(index = _columnIndexOfQuestionProgressId)
          val _tmpAudioUrl: String
          _tmpAudioUrl = _stmt.getText(index = _columnIndexOfAudioUrl)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(index = _columnIndexOfDialogId)
          val _tmpMachineTranscript: String
          _tmpMachineTranscript = _stmt.getText(index = _columnIndexOfMachineTranscript)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(index = _columnIndexOfQuestionId)
          val _tmpUserCorrected: String
          _tmpUserCorrected = _stmt.getText(index = _columnIndexOfUserCorrected)
          val _tmpDiscussionProgressId: Long
          _tmpDiscussionProgressId = _stmt.getLong(index = _columnIndexOfDiscussionProgressId)
          _item = QuestionProgressEntity(questionProgressId = _tmpQuestionProgressId, audioUrl =
              _tmpAudioUrl, dialogId = _tmpDialogId, machineTranscript = _tmpMachineTranscript,
              questionId = _tmpQuestionId, userCorrected = _tmpUserCorrected, discussionProgressId =
              _tmpDiscussionProgressId)
          _result.add(element = _item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every mapped field is a Long or String that SQLite binds directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
