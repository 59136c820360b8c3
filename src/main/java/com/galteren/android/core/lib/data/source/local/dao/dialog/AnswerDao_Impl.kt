/*
 * Implements AnswerDao on Room's connection API by turning each AnswerEntity into bound SQL
 * parameters and each result row back into an entity. The init block builds three reusable
 * adapters: insert-or-replace, insert-or-ignore and an update keyed on the pair of answer id and
 * question id. Writes run through performBlocking on a writable connection inside a transaction,
 * while getAnswers reads without one and decodes rows by column name. The Boolean correct flag is
 * stored as the integer 1 or 0, and sequence is stored as a widened Int.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

import kotlin.reflect.KClass

public class AnswerDao_Impl(
  __db: RoomDatabase,
) : AnswerDao {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertOrReplace and insertAll, so all three overwrite a row that clashes on
   * a unique key instead of failing.
   */
  private val __insertAdapterOfAnswerEntity: EntityInsertAdapter<AnswerEntity>

  /**
   * Serves only insertAllIgnoreConflict, where a clashing row stays as stored and the new entity
   * is skipped.
   */
  private val __insertAdapterOfAnswerEntity_1: EntityInsertAdapter<AnswerEntity>

  private val __updateAdapterOfAnswerEntity: EntityDeleteOrUpdateAdapter<AnswerEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfAnswerEntity = object : EntityInsertAdapter<AnswerEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `answer` (`activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnswerEntity) {
        statement.bindLong(1, entity.activityDataAnswerId)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.sequence.toLong())
        // true binds 1 and false binds 0. The read path turns any nonzero value back into true.
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.answerText)
      }
    }
    this.__insertAdapterOfAnswerEntity_1 = object : EntityInsertAdapter<AnswerEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `answer` (`activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnswerEntity) {
        statement.bindLong(1, entity.activityDataAnswerId)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.sequence.toLong())
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.answerText)
      }
    }
    this.__updateAdapterOfAnswerEntity = object : EntityDeleteOrUpdateAdapter<AnswerEntity>() {
      // Both key columns are in the WHERE clause, so an answer is identified by its id together
      // with its question id. The same answer id under another question is a different row and is
      // left untouched.
      protected override fun createQuery(): String = "UPDATE OR ABORT `answer` SET `activityDataAnswerId` = ?,`activityDataQuestionId` = ?,`sequence` = ?,`correct` = ?,`answerText` = ? WHERE `activityDataAnswerId` = ? AND `activityDataQuestionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnswerEntity) {
        statement.bindLong(1, entity.activityDataAnswerId)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.sequence.toLong())
        val _tmp: Int = if (entity.correct) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, entity.answerText)
        // Slots 6 and 7 repeat the key values from slots 1 and 2, so the SET part rewrites the key
        // with itself. As a result, update cannot move an answer to another question, and a key
        // that matches nothing changes zero rows without any error.
        statement.bindLong(6, entity.activityDataAnswerId)
        statement.bindLong(7, entity.activityDataQuestionId)
      }
    }
  }

  /**
   * Returns the row id of the written row. Under the replace policy, a clash overwrites the
   * existing row instead of throwing.
   */
  public override fun insert(obj: AnswerEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAnswerEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: AnswerEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAnswerEntity.insert(_connection, obj)
    }
  }

  /**
   * One transaction covers the list, so a failure rolls back every earlier insert from it. Ids
   * come back in input order.
   */
  public override fun insertAll(objs: List<AnswerEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAnswerEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Rows skipped by the ignore policy are reported with id -1, so callers can tell which inputs
   * were dropped.
   */
  public override fun insertAllIgnoreConflict(objs: List<AnswerEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAnswerEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The row count from handle is thrown away, so a missing answer goes unreported. A constraint
   * violation throws and aborts the statement.
   */
  public override fun update(obj: AnswerEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAnswerEntity.handle(_connection, obj)
  }

  public override fun getAnswers(activityDataQuestionId: Long): List<AnswerEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM answer
        |            WHERE activityDataQuestionId = ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is filled at index 1. A question with no answers yields an empty
        // list, not null.
        _stmt.bindLong(_argIndex, activityDataQuestionId)
        val _columnIndexOfActivityDataAnswerId: Int = getColumnIndexOrThrow(_stmt,
            "activityDataAnswerId")
        val _columnIndexOfActivityDataQuestionId: Int = getColumnIndexOrThrow(_stmt,
            "activityDataQuestionId")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
        val _columnIndexOfAnswerText: Int = getColumnIndexOrThrow(_stmt, "answerText")
        val _result: MutableList<AnswerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnswerEntity
          val _tmpActivityDataAnswerId: Long
          _tmpActivityDataAnswerId = _stmt.getLong(_columnIndexOfActivityDataAnswerId)
          val _tmpActivityDataQuestionId: Long
          _tmpActivityDataQuestionId = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          val _tmpSequence: Int
          // sequence is narrowed from Long, so values outside the Int range wrap: 4294967297 reads
          // back as 1.
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpCorrect: Boolean
          val _tmp: Int
          // For example, a stored 0 gives false, while 1 or any other nonzero value such as 2
          // gives true.
          _tmp = _stmt.getLong(_columnIndexOfCorrect).toInt()
          _tmpCorrect = _tmp != 0
          val _tmpAnswerText: String
          _tmpAnswerText = _stmt.getText(_columnIndexOfAnswerText)
          _item =
              AnswerEntity(_tmpActivityDataAnswerId,_tmpActivityDataQuestionId,_tmpSequence,_tmpCorrect,_tmpAnswerText)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when stepping or reading a column throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the bindings above handle the Boolean, Int, Long and String fields
     * without converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
