/*
 * Persists ChatInstructionEntity rows in the `chatInstruction` table by writing their
 * chatInstructionId and text columns. Every public method wraps its work in performBlocking, which
 * blocks the calling thread and runs the work on a writable connection inside a transaction. The
 * method then delegates to one of three adapters fixed in init: an INSERT OR REPLACE adapter, an
 * INSERT OR IGNORE adapter and an UPDATE OR ABORT adapter keyed on chatInstructionId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ChatInstructionDao_Impl(
  __db: RoomDatabase,
) : ChatInstructionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatInstructionEntity: EntityInsertAdapter<ChatInstructionEntity>

  /**
   * Used only by insertAllIgnoreConflict: a row that would break a key or unique constraint is
   * skipped, and the stored row is left as it was.
   */
  private val __insertIgnoreAdapterOfChatInstructionEntity: EntityInsertAdapter<ChatInstructionEntity>

  private val __updateAdapterOfChatInstructionEntity: EntityDeleteOrUpdateAdapter<ChatInstructionEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfChatInstructionEntity = object :
        EntityInsertAdapter<ChatInstructionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chatInstruction` (`chatInstructionId`,`text`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionEntity) {
        statement.bindLong(1, entity.chatInstructionId)
        statement.bindText(2, entity.text)
      }
    }
    this.__insertIgnoreAdapterOfChatInstructionEntity = object :
        EntityInsertAdapter<ChatInstructionEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `chatInstruction` (`chatInstructionId`,`text`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionEntity) {
        statement.bindLong(1, entity.chatInstructionId)
        statement.bindText(2, entity.text)
      }
    }
    this.__updateAdapterOfChatInstructionEntity = object :
        EntityDeleteOrUpdateAdapter<ChatInstructionEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `chatInstruction` SET `chatInstructionId` = ?,`text` = ? WHERE `chatInstructionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionEntity) {
        statement.bindLong(1, entity.chatInstructionId)
        statement.bindText(2, entity.text)
        // Index 3 binds the WHERE clause to the entity's own id, so an update can change the text
        // but never moves a row to a new id.
        statement.bindLong(3, entity.chatInstructionId)
      }
    }
  }

  public override fun insert(obj: ChatInstructionEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertAdapterOfChatInstructionEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Runs the same statement as insert, but the rowid is not read back, so the caller learns
   * nothing about which row was written.
   */
  public override fun insertOrReplace(obj: ChatInstructionEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfChatInstructionEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<ChatInstructionEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfChatInstructionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Under the ignore policy a duplicate leaves the existing text untouched instead of replacing
   * it; the whole list still runs in one transaction, so an error from any other cause rolls all
   * of it back.
   */
  public override fun insertAllIgnoreConflict(objs: List<ChatInstructionEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertIgnoreAdapterOfChatInstructionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Updating an id that is not stored affects no rows and does not throw.
   */
  public override fun update(obj: ChatInstructionEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfChatInstructionEntity.handle(_connection, obj)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
