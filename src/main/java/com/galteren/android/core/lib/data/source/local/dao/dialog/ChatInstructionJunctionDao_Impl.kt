/*
 * Writes ChatInstructionJunctionEntity rows, which join an instruction group id to an instruction
 * id, into the chatInstructionJunction table. Three adapters are set up once in the constructor:
 * replace-insert, ignore-insert and abort-update. Each public method runs its adapter through
 * performBlocking on a writable connection inside a transaction, so a failed batch is rolled back.
 * The key column id is text, while both foreign ids are bound as longs.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.ChatInstructionJunctionEntity

import kotlin.collections.emptyList
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ChatInstructionJunctionDao_Impl(
  __db: RoomDatabase,
) : ChatInstructionJunctionDao() {
  /**
   * All five write methods take their connection from this database through performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertOrReplaceAdapterOfChatInstructionJunctionEntity:
      EntityInsertAdapter<ChatInstructionJunctionEntity>

  private val __insertOrIgnoreAdapterOfChatInstructionJunctionEntity:
      EntityInsertAdapter<ChatInstructionJunctionEntity>

  private val __updateAdapterOfChatInstructionJunctionEntity:
      EntityDeleteOrUpdateAdapter<ChatInstructionJunctionEntity>
  init {
    this.__db = __db
    this.__insertOrReplaceAdapterOfChatInstructionJunctionEntity = object :
        EntityInsertAdapter<ChatInstructionJunctionEntity>() {
      // REPLACE means an entity whose key clashes with a stored row takes that row's place; this
      // covers insert, insertOrReplace and insertAll.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chatInstructionJunction` (`id`,`chatInstructionGroupId`,`chatInstructionId`) VALUES (?,?,?)"

      // Binds the string key first and then the two long ids, in the column order of the SQL; the
      // three bind blocks must stay in step with it.
      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionJunctionEntity)
          {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.chatInstructionGroupId)
        statement.bindLong(3, entity.chatInstructionId)
      }
    }
    this.__insertOrIgnoreAdapterOfChatInstructionJunctionEntity = object :
        EntityInsertAdapter<ChatInstructionJunctionEntity>() {
      // IGNORE skips a clashing entity and keeps the stored row, without throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `chatInstructionJunction` (`id`,`chatInstructionGroupId`,`chatInstructionId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionJunctionEntity)
          {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.chatInstructionGroupId)
        statement.bindLong(3, entity.chatInstructionId)
      }
    }
    this.__updateAdapterOfChatInstructionJunctionEntity = object :
        EntityDeleteOrUpdateAdapter<ChatInstructionJunctionEntity>() {
      // ABORT throws on a constraint clash and undoes only this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `chatInstructionJunction` SET `id` = ?,`chatInstructionGroupId` = ?,`chatInstructionId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatInstructionJunctionEntity)
          {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.chatInstructionGroupId)
        statement.bindLong(3, entity.chatInstructionId)
        // The WHERE key repeats the entity's own id, so the text key is used to find the row and
        // is written back unchanged.
        statement.bindText(4, entity.id)
      }
    }
  }

  /**
   * The returned Long is SQLite's row id for the inserted row, not the text id column.
   */
  public override fun insert(obj: ChatInstructionJunctionEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertOrReplaceAdapterOfChatInstructionJunctionEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: ChatInstructionJunctionEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertOrReplaceAdapterOfChatInstructionJunctionEntity.insert(_connection, obj)
  }

  /**
   * Returns one row id per entity, in list order; the transaction makes the whole list atomic.
   */
  public override fun insertAll(objs: List<ChatInstructionJunctionEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    return@performBlocking __insertOrReplaceAdapterOfChatInstructionJunctionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Same as insertAll, except that clashing rows are left as stored.
   */
  public override fun insertAllIgnoreConflict(objs: List<ChatInstructionJunctionEntity>): List<Long>
      = performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertOrIgnoreAdapterOfChatInstructionJunctionEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Returns nothing, so a caller cannot see whether any row had a matching id.
   */
  public override fun update(obj: ChatInstructionJunctionEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfChatInstructionJunctionEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * No converters are needed because all fields are bound directly as text or longs.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
