/*
 * Implements the word-to-legacy-word junction DAO using Room's SQLite driver API. Three statement
 * adapters are built once in init, and each public method runs one write through performBlocking,
 * which is not read-only and runs inside a transaction. The REPLACE adapter backs insert,
 * insertOrReplace and insertAll, the IGNORE adapter backs only insertAllIgnoreConflict, and the
 * update adapter matches rows by id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.WordToLegacyWordEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class WordToLegacyWordDao_Impl(
  __db: RoomDatabase,
) : WordToLegacyWordDao() {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, so a conflicting row is deleted and replaced
   * rather than making the write fail.
   */
  private val __insertAdapterOfWordToLegacyWordEntity: EntityInsertAdapter<WordToLegacyWordEntity>

  private val __insertAdapterOfWordToLegacyWordEntity_1: EntityInsertAdapter<WordToLegacyWordEntity>

  private val __updateAdapterOfWordToLegacyWordEntity: EntityDeleteOrUpdateAdapter<WordToLegacyWordEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWordToLegacyWordEntity = object : EntityInsertAdapter<WordToLegacyWordEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id to unsaved entities
      // instead of storing row 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `wordToLegacyWord` (`id`,`wordAdapterId`,`wordEntityId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordToLegacyWordEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.wordAdapterId)
        statement.bindText(3, entity.wordEntityId)
      }
    }
    // Same columns and bindings as the REPLACE adapter, but a conflicting row is skipped and the
    // existing row stays unchanged.
    this.__insertAdapterOfWordToLegacyWordEntity_1 = object : EntityInsertAdapter<WordToLegacyWordEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `wordToLegacyWord` (`id`,`wordAdapterId`,`wordEntityId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordToLegacyWordEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.wordAdapterId)
        statement.bindText(3, entity.wordEntityId)
      }
    }
    this.__updateAdapterOfWordToLegacyWordEntity = object : EntityDeleteOrUpdateAdapter<WordToLegacyWordEntity>() {
      // The id is bound twice, as a new value and in WHERE, so updates cannot change a row's id.
      // An entity whose id is not stored changes nothing, and a constraint conflict aborts the
      // statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `wordToLegacyWord` SET `id` = ?,`wordAdapterId` = ?,`wordEntityId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WordToLegacyWordEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.wordAdapterId)
        statement.bindText(3, entity.wordEntityId)
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * Uses the REPLACE adapter, so it behaves like insertOrReplace but also returns the row id.
   */
  public override fun insert(obj: WordToLegacyWordEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordToLegacyWordEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: WordToLegacyWordEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordToLegacyWordEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<WordToLegacyWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordToLegacyWordEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<WordToLegacyWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWordToLegacyWordEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: WordToLegacyWordEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfWordToLegacyWordEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * The entity's columns are all Long or String, so no type converters are registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
