/*
 * Writes ChatInstructionGroupEntity rows to the chatInstructionGroup table through three statement
 * adapters built once in the constructor: INSERT OR REPLACE, INSERT OR IGNORE and UPDATE OR ABORT.
 * Every public method passes its work to performBlocking with a writable connection inside a
 * transaction. Because of the transaction, a list insert either commits as a whole or is rolled
 * back. All three adapters bind the same columns in the same order, so the column lists in the SQL
 * and the bind calls must change together.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity

import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ChatInstructionGroupDao_Impl(
  __db: RoomDatabase,
) : ChatInstructionGroupDao() {
  /**
   * Every method takes its connection from this database through performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertOrReplaceAdapterOfChatInstructionGroupEntity:
      EntityInsertAdapter<ChatInstructionGroupEntity>

  private val __insertOrIgnoreAdapterOfChatInstructionGroupEntity:
      EntityInsertAdapter<ChatInstructionGroupEntity>

  private val __updateAdapterOfChatInstructionGroupEntity:
      EntityDeleteOrUpdateAdapter<ChatInstructionGroupEntity>
  init {
    this.__db = __db
    this.__insertOrReplaceAdapterOfChatInstructionGroupEntity = object :
        EntityInsertAdapter<ChatInstructionGroupEntity>() {
      // On a clash with a unique or primary key, REPLACE deletes the stored row and writes the new
      // one, so insert, insertOrReplace and insertAll overwrite a duplicate instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chatInstructionGroup` (`chatInstructionGroupId`,`chatInstructionRoleId`,`chatInstructionRoleName`) VALUES (?,?,?)"

      // Bind indexes are 1-based and follow the column order in createQuery. The role name is
      // bound as text with no null branch.
      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionGroupEntity) {
        statement.bindLong(1, entity.chatInstructionGroupId)
        statement.bindLong(2, entity.chatInstructionRoleId)
        statement.bindText(3, entity.chatInstructionRoleName)
      }
    }
    this.__insertOrIgnoreAdapterOfChatInstructionGroupEntity = object :
        EntityInsertAdapter<ChatInstructionGroupEntity>() {
      // On a key clash, IGNORE keeps the stored row and skips the new entity without raising an
      // error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `chatInstructionGroup` (`chatInstructionGroupId`,`chatInstructionRoleId`,`chatInstructionRoleName`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionGroupEntity) {
        statement.bindLong(1, entity.chatInstructionGroupId)
        statement.bindLong(2, entity.chatInstructionRoleId)
        statement.bindText(3, entity.chatInstructionRoleName)
      }
    }
    this.__updateAdapterOfChatInstructionGroupEntity = object :
        EntityDeleteOrUpdateAdapter<ChatInstructionGroupEntity>() {
      // With ABORT, a constraint clash throws and undoes this statement's changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `chatInstructionGroup` SET `chatInstructionGroupId` = ?,`chatInstructionRoleId` = ?,`chatInstructionRoleName` = ? WHERE `chatInstructionGroupId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionGroupEntity) {
        statement.bindLong(1, entity.chatInstructionGroupId)
        statement.bindLong(2, entity.chatInstructionRoleId)
        statement.bindText(3, entity.chatInstructionRoleName)
        // The fourth placeholder is the WHERE key and gets the same id as the SET value, so the
        // row is found by the entity's own id and keeps that key; an id with no row changes
        // nothing.
        statement.bindLong(4, entity.chatInstructionGroupId)
      }
    }
  }

  /**
   * Uses the replace adapter like insertOrReplace, but returns the SQLite row id of the written
   * row.
   */
  public override fun insert(obj: ChatInstructionGroupEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertOrReplaceAdapterOfChatInstructionGroupEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: ChatInstructionGroupEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertOrReplaceAdapterOfChatInstructionGroupEntity.insert(_connection, obj)
  }

  /**
   * Ids come back in the order of objs; an empty list writes nothing and returns an empty list.
   */
  public override fun insertAll(objs: List<ChatInstructionGroupEntity>): List<Long> = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertOrReplaceAdapterOfChatInstructionGroupEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Runs in the same transaction as insertAll, but rows that clash keep their stored values.
   */
  public override fun insertAllIgnoreConflict(objs: List<ChatInstructionGroupEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    return@performBlocking __insertOrIgnoreAdapterOfChatInstructionGroupEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The row count from handle is dropped, so a caller cannot tell whether any row matched.
   */
  public override fun update(obj: ChatInstructionGroupEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfChatInstructionGroupEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column is bound directly as a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
