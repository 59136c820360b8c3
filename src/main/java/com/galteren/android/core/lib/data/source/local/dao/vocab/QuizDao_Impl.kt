/*
 * Carries out the quiz table writes that QuizDao inherits, routing each public method to one of
 * three prepared SQL adapters held as fields. Every method runs its adapter through
 * performBlocking on a writable connection inside a transaction, so a failing list insert leaves
 * none of its rows behind. insert, insertOrReplace and insertAll all share the REPLACE adapter,
 * and only insertAllIgnoreConflict uses the IGNORE one.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class QuizDao_Impl(
  db: RoomDatabase,
) : QuizDao() {
  private val __db: RoomDatabase

  /**
   * On a key or unique conflict the old row is deleted and this one is inserted, so saving a known
   * quizId overwrites its stored counters.
   */
  private val __insertAdapterOfQuizEntity: EntityInsertAdapter<QuizEntity> = object :
      EntityInsertAdapter<QuizEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `quiz` (`quizId`,`quizStyleId`,`quizType`,`quizStepId`,`wordListTypeId`,`currentTotal`,`currentCorrect`,`currentIncorrect`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizEntity) {
      statement.bindLong(1, entity.quizId)
      statement.bindLong(2, entity.quizStyleId)
      statement.bindText(3, entity.quizType)
      statement.bindLong(4, entity.quizStepId)
      statement.bindLong(5, entity.wordListTypeId)
      // The Int counters widen to Long because SQLite binds integers as 64-bit values; a
      // currentTotal of 12 binds as 12L.
      statement.bindLong(6, entity.currentTotal.toLong())
      statement.bindLong(7, entity.currentCorrect.toLong())
      statement.bindLong(8, entity.currentIncorrect.toLong())
    }
  }

  /**
   * A conflicting row is skipped and the stored one is kept; Room reports -1 as the id of each
   * skipped entity.
   */
  private val __insertAdapterOfQuizEntity_1: EntityInsertAdapter<QuizEntity> = object :
      EntityInsertAdapter<QuizEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `quiz` (`quizId`,`quizStyleId`,`quizType`,`quizStepId`,`wordListTypeId`,`currentTotal`,`currentCorrect`,`currentIncorrect`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizEntity) {
      statement.bindLong(1, entity.quizId)
      statement.bindLong(2, entity.quizStyleId)
      statement.bindText(3, entity.quizType)
      statement.bindLong(4, entity.quizStepId)
      statement.bindLong(5, entity.wordListTypeId)
      statement.bindLong(6, entity.currentTotal.toLong())
      statement.bindLong(7, entity.currentCorrect.toLong())
      statement.bindLong(8, entity.currentIncorrect.toLong())
    }
  }

  private val __updateAdapterOfQuizEntity: EntityDeleteOrUpdateAdapter<QuizEntity> = object :
      EntityDeleteOrUpdateAdapter<QuizEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `quiz` SET `quizId` = ?,`quizStyleId` = ?,`quizType` = ?,`quizStepId` = ?,`wordListTypeId` = ?,`currentTotal` = ?,`currentCorrect` = ?,`currentIncorrect` = ? WHERE `quizId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuizEntity) {
      statement.bindLong(1, entity.quizId)
      statement.bindLong(2, entity.quizStyleId)
      statement.bindText(3, entity.quizType)
      statement.bindLong(4, entity.quizStepId)
      statement.bindLong(5, entity.wordListTypeId)
      statement.bindLong(6, entity.currentTotal.toLong())
      statement.bindLong(7, entity.currentCorrect.toLong())
      statement.bindLong(8, entity.currentIncorrect.toLong())
      // Fills the WHERE clause with the entity's own quizId, so the row is found by key and quizId
      // is rewritten unchanged; when no row has that id, nothing changes and no error is raised.
      statement.bindLong(9, entity.quizId)
    }
  }

  init {
    this.__db = db
  }

  public override fun insert(obj: QuizEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfQuizEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the same REPLACE statement as insert, only without reading back the row id.
   */
  public override fun insertOrReplace(obj: QuizEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<QuizEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<QuizEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * OR ABORT turns a constraint violation into an exception and the transaction rolls back; the
   * changed-row count from handle is discarded.
   */
  public override fun update(obj: QuizEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfQuizEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
