/*
 * Writes QuizWordHistoryEntity rows to the quizWordHistory table through Room. Each of the three
 * adapters holds its SQL text and a bind step that maps the entity's nine fields to positional
 * parameters in column order: ids and counts as integers, the two flags as 0 or 1, and completed
 * as text. Every public method runs exactly one adapter inside performBlocking with a writable
 * transaction, blocking the caller until the statement ends. The insert, insertOrReplace and
 * insertAll methods all replace on a key conflict; only insertAllIgnoreConflict keeps existing
 * rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class QuizWordHistoryDao_Impl(
  private val `__db`: RoomDatabase,
) : QuizWordHistoryDao() {
  /**
   * Backs insert, insertOrReplace and insertAll; with OR REPLACE, an entity whose
   * quizWordHistoryId matches a stored row overwrites all nine columns of that row.
   */
  private val __insertAdapterOfQuizWordHistoryEntity: EntityInsertAdapter<QuizWordHistoryEntity> =
      object : EntityInsertAdapter<QuizWordHistoryEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `quizWordHistory` (`quizWordHistoryId`,`modeId`,`wordRootId`,`correct`,`completed`,`itemResponsibleTimeMs`,`accountId`,`quizStepId`,`previouslyEncountered`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordHistoryEntity) {
      statement.bindLong(1, entity.quizWordHistoryId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      statement.bindLong(3, entity.wordRootId.toLong())
      // The answer result is stored as integer 1 or 0 because SQLite has no boolean column type.
      val _tmp: Int = if (entity.correct) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      // completed is the only field bound as text; every other value goes in as a Long.
      statement.bindText(5, entity.completed)
      statement.bindLong(6, entity.itemResponsibleTimeMs.toLong())
      statement.bindLong(7, entity.accountId.toLong())
      statement.bindLong(8, entity.quizStepId.toLong())
      // A second temporary keeps previouslyEncountered apart from correct, and it is also stored
      // as 1 or 0.
      val _tmp_1: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
    }
  }

  /**
   * Binds in the same order as the replace adapter, but OR IGNORE drops a conflicting entity and
   * leaves the stored history row unchanged.
   */
  private val __insertIgnoreAdapterOfQuizWordHistoryEntity: EntityInsertAdapter<QuizWordHistoryEntity> =
      object : EntityInsertAdapter<QuizWordHistoryEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `quizWordHistory` (`quizWordHistoryId`,`modeId`,`wordRootId`,`correct`,`completed`,`itemResponsibleTimeMs`,`accountId`,`quizStepId`,`previouslyEncountered`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordHistoryEntity) {
      statement.bindLong(1, entity.quizWordHistoryId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      statement.bindLong(3, entity.wordRootId.toLong())
      val _tmp: Int = if (entity.correct) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindText(5, entity.completed)
      statement.bindLong(6, entity.itemResponsibleTimeMs.toLong())
      statement.bindLong(7, entity.accountId.toLong())
      statement.bindLong(8, entity.quizStepId.toLong())
      val _tmp_1: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
    }
  }

  private val __updateAdapterOfQuizWordHistoryEntity: EntityDeleteOrUpdateAdapter<QuizWordHistoryEntity> =
      object : EntityDeleteOrUpdateAdapter<QuizWordHistoryEntity>() {
    // With OR ABORT, a constraint failure raises an error and undoes this one statement, and
    // performBlocking's transaction passes the error on to the caller.
    protected override fun createQuery(): String = "UPDATE OR ABORT `quizWordHistory` SET `quizWordHistoryId` = ?,`modeId` = ?,`wordRootId` = ?,`correct` = ?,`completed` = ?,`itemResponsibleTimeMs` = ?,`accountId` = ?,`quizStepId` = ?,`previouslyEncountered` = ? WHERE `quizWordHistoryId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuizWordHistoryEntity) {
      statement.bindLong(1, entity.quizWordHistoryId.toLong())
      statement.bindLong(2, entity.modeId.toLong())
      statement.bindLong(3, entity.wordRootId.toLong())
      val _tmp: Int = if (entity.correct) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindText(5, entity.completed)
      statement.bindLong(6, entity.itemResponsibleTimeMs.toLong())
      statement.bindLong(7, entity.accountId.toLong())
      statement.bindLong(8, entity.quizStepId.toLong())
      val _tmp_1: Int = if (entity.previouslyEncountered) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
      // Parameter 10 repeats the key for the WHERE clause; since parameter 1 sets the same value,
      // the row keeps its id, and an id that is not stored changes nothing.
      statement.bindLong(10, entity.quizWordHistoryId.toLong())
    }
  }

  /**
   * Returns SQLite's row id for the written row; a duplicate key replaces the old row instead of
   * failing.
   */
  public override fun insert(obj: QuizWordHistoryEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfQuizWordHistoryEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: QuizWordHistoryEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfQuizWordHistoryEntity.insert(_connection, obj)
  }

  /**
   * The returned ids line up with objs by position, and all entities are written in one
   * transaction.
   */
  public override fun `insertAll`(objs: List<QuizWordHistoryEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfQuizWordHistoryEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Use this when existing history must survive: entities whose key is already present are
   * skipped, not replaced.
   */
  public override fun insertAllIgnoreConflict(objs: List<QuizWordHistoryEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertIgnoreAdapterOfQuizWordHistoryEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The row count that handle reports is discarded, so a missing row goes unnoticed by the caller.
   */
  public override fun update(obj: QuizWordHistoryEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfQuizWordHistoryEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * The list is empty because every field maps straight to an SQLite integer or text value
     * without a converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
