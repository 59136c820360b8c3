/*
 * Stores and updates rows of the questionChatInstructionGroup table, each with a text id and two
 * long references. The constructor builds three statement adapters once, and each public method
 * hands one of them to performBlocking. performBlocking runs the adapter on a writable connection
 * inside a transaction and blocks the caller until it finishes. The two insert adapters differ
 * only in conflict handling, and updates find the row by its id column.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.TestQuestionChatInstructionGroupEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TestQuestionChatInstructionGroupDao_Impl(
  __db: RoomDatabase,
) : TestQuestionChatInstructionGroupDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row whose id already exists is deleted and written again instead
   * of raising a conflict. It is shared by insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfTestQuestionChatInstructionGroupEntity:
      EntityInsertAdapter<TestQuestionChatInstructionGroupEntity>

  /**
   * Binds the same values as the replace adapter but uses INSERT OR IGNORE, so a conflicting row
   * keeps its old values and the new one is dropped.
   */
  private val __insertAdapterOfTestQuestionChatInstructionGroupEntity_1:
      EntityInsertAdapter<TestQuestionChatInstructionGroupEntity>

  private val __updateAdapterOfTestQuestionChatInstructionGroupEntity:
      EntityDeleteOrUpdateAdapter<TestQuestionChatInstructionGroupEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfTestQuestionChatInstructionGroupEntity = object :
        EntityInsertAdapter<TestQuestionChatInstructionGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `questionChatInstructionGroup` (`id`,`activityDataQuestionId`,`chatInstructionGroupId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TestQuestionChatInstructionGroupEntity) {
        // Parameter indexes are 1-based and follow the column list in the query: id,
        // activityDataQuestionId, then chatInstructionGroupId.
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.chatInstructionGroupId)
      }
    }
    this.__insertAdapterOfTestQuestionChatInstructionGroupEntity_1 = object :
        EntityInsertAdapter<TestQuestionChatInstructionGroupEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `questionChatInstructionGroup` (`id`,`activityDataQuestionId`,`chatInstructionGroupId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TestQuestionChatInstructionGroupEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.chatInstructionGroupId)
      }
    }
    this.__updateAdapterOfTestQuestionChatInstructionGroupEntity = object :
        EntityDeleteOrUpdateAdapter<TestQuestionChatInstructionGroupEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `questionChatInstructionGroup` SET `id` = ?,`activityDataQuestionId` = ?,`chatInstructionGroupId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: TestQuestionChatInstructionGroupEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.activityDataQuestionId)
        statement.bindLong(3, entity.chatInstructionGroupId)
        // The fourth parameter feeds the WHERE clause, so the row is found by the entity's own id
        // and the SET of id writes the same value back.
        statement.bindText(4, entity.id)
      }
    }
  }

  public override fun insert(obj: TestQuestionChatInstructionGroupEntity): Long = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTestQuestionChatInstructionGroupEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the same statement as insert but discards the row id.
   */
  public override fun insertOrReplace(obj: TestQuestionChatInstructionGroupEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTestQuestionChatInstructionGroupEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<TestQuestionChatInstructionGroupEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTestQuestionChatInstructionGroupEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The result has one entry per element of objs, with -1 where a conflict caused that row to be
   * skipped.
   */
  public override fun insertAllIgnoreConflict(objs: List<TestQuestionChatInstructionGroupEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTestQuestionChatInstructionGroupEntity_1.insertAndReturnIdsList(_connection,
        objs)
  }

  /**
   * If no row has the entity's id, nothing changes. The matched-row count from handle is dropped,
   * and a constraint failure aborts the statement with an exception.
   */
  public override fun update(obj: TestQuestionChatInstructionGroupEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfTestQuestionChatInstructionGroupEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
