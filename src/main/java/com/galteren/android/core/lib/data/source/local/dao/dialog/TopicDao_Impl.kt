/*
 * Writes, updates and clears rows of the topic table, keyed by topicId with a name and a dialogId.
 * Three statement adapters are built once in the constructor. Each public method passes one of
 * them to performBlocking, or, for deleteAll, a freshly prepared statement. performBlocking runs
 * it on a writable connection inside a transaction and blocks the caller. Inserts replace on
 * conflict, except insertAllIgnoreConflict, which skips clashing rows.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TopicDao_Impl(
  __db: RoomDatabase,
) : TopicDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTopicEntity: EntityInsertAdapter<TopicEntity>

  private val __insertAdapterOfTopicEntity_1: EntityInsertAdapter<TopicEntity>

  private val __updateAdapterOfTopicEntity: EntityDeleteOrUpdateAdapter<TopicEntity>

  init {
    this.__db = __db
    // INSERT OR REPLACE deletes a topic with an existing topicId and inserts it anew, so insert,
    // insertOrReplace and insertAll do not fail on a duplicate topicId.
    this.__insertAdapterOfTopicEntity = object : EntityInsertAdapter<TopicEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `topic` (`topicId`,`name`,`dialogId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindLong(1, entity.topicId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.dialogId)
      }
    }
    // This INSERT OR IGNORE variant is used only by insertAllIgnoreConflict. A duplicate topicId
    // leaves the stored topic untouched.
    this.__insertAdapterOfTopicEntity_1 = object : EntityInsertAdapter<TopicEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `topic` (`topicId`,`name`,`dialogId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindLong(1, entity.topicId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.dialogId)
      }
    }
    this.__updateAdapterOfTopicEntity = object : EntityDeleteOrUpdateAdapter<TopicEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `topic` SET `topicId` = ?,`name` = ?,`dialogId` = ? WHERE `topicId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TopicEntity) {
        statement.bindLong(1, entity.topicId)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.dialogId)
        // Binds topicId again for the WHERE clause, so an update cannot move a topic to a new
        // topicId and only rewrites name and dialogId.
        statement.bindLong(4, entity.topicId)
      }
    }
  }

  public override fun insert(obj: TopicEntity): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: TopicEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<TopicEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Example: with topic 5 stored, inserting topics 5 and 6 returns -1 for the first and the new
   * row id for the second, and topic 5 keeps its old name.
   */
  public override fun insertAllIgnoreConflict(objs: List<TopicEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopicEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: TopicEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfTopicEntity.handle(_connection, obj)
  }

  /**
   * The trimmed SQL keeps blank lines and indentation, which SQLite ignores. step runs the delete
   * once, and the finally block closes the statement even when step throws.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("""
        |
        |        DELETE FROM topic
        |    
        """.trimMargin())
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
