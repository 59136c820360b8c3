/*
 * Writes quizStepHistory rows for QuizStepHistoryDao through three prepared statement adapters,
 * each binding the six columns in the order its SQL lists them. Every public method opens a
 * writable transaction on the stored database with performBlocking and runs one adapter inside it.
 * insert, insertOrReplace and insertAll replace rows whose key already exists,
 * insertAllIgnoreConflict keeps the stored row instead, and update rewrites the row whose
 * quizStepId matches.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class QuizStepHistoryDao_Impl(
  db: RoomDatabase,
) : QuizStepHistoryDao() {
  /**
   * Set once in init and used by every method as the database that performBlocking opens
   * connections on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfQuizStepHistoryEntity: EntityInsertAdapter<QuizStepHistoryEntity> =
      object : EntityInsertAdapter<QuizStepHistoryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `quizStepHistory` (`quizStepId`,`wordListTypeId`,`created`,`modeIds`,`accountId`,`styleId`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizStepHistoryEntity) {
      statement.bindLong(1, entity.quizStepId)
      statement.bindLong(2, entity.wordListTypeId)
      // created and modeIds are bound as text exactly as the entity holds them; no type converter
      // runs, which is why getRequiredConverters returns an empty list.
      statement.bindText(3, entity.created)
      statement.bindText(4, entity.modeIds)
      statement.bindLong(5, entity.accountId)
      statement.bindLong(6, entity.styleId)
    }
  }

  /**
   * Unlike the adapter above, a row whose key already exists is left in place and the new entity
   * is dropped.
   */
  private val __insertAdapterOfQuizStepHistoryEntity_1: EntityInsertAdapter<QuizStepHistoryEntity> =
      object : EntityInsertAdapter<QuizStepHistoryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `quizStepHistory` (`quizStepId`,`wordListTypeId`,`created`,`modeIds`,`accountId`,`styleId`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuizStepHistoryEntity) {
      statement.bindLong(1, entity.quizStepId)
      statement.bindLong(2, entity.wordListTypeId)
      statement.bindText(3, entity.created)
      statement.bindText(4, entity.modeIds)
      statement.bindLong(5, entity.accountId)
      statement.bindLong(6, entity.styleId)
    }
  }

  private val __updateAdapterOfQuizStepHistoryEntity: EntityDeleteOrUpdateAdapter<QuizStepHistoryEntity> = object : EntityDeleteOrUpdateAdapter<QuizStepHistoryEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `quizStepHistory` SET `quizStepId` = ?,`wordListTypeId` = ?,`created` = ?,`modeIds` = ?,`accountId` = ?,`styleId` = ? WHERE `quizStepId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: QuizStepHistoryEntity) {
      statement.bindLong(1, entity.quizStepId)
      statement.bindLong(2, entity.wordListTypeId)
      statement.bindText(3, entity.created)
      statement.bindText(4, entity.modeIds)
      statement.bindLong(5, entity.accountId)
      statement.bindLong(6, entity.styleId)
      // The seventh parameter feeds the WHERE clause, so the entity's quizStepId selects the row;
      // changing that id in the entity targets a different row rather than renaming one.
      statement.bindLong(7, entity.quizStepId)
    }
  }

  init {
    this.__db = db
  }

  /**
   * Because this uses the REPLACE adapter, inserting an existing quizStepId silently overwrites
   * that history row and returns its new row id.
   */
  public override fun insert(obj: QuizStepHistoryEntity): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizStepHistoryEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: QuizStepHistoryEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizStepHistoryEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<QuizStepHistoryEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizStepHistoryEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Ids come back in input order, and any entity skipped by the IGNORE conflict rule gets -1.
   */
  public override fun insertAllIgnoreConflict(objs: List<QuizStepHistoryEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizStepHistoryEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: QuizStepHistoryEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfQuizStepHistoryEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
