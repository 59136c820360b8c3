/*
 * Writes FluencyFeedbackEntity rows to the fluencyFeedback table through three SQL adapters that
 * are built once in init and reused by every call. Each public method runs a blocking write
 * transaction and passes its connection to one adapter. That adapter binds the entity's fields to
 * the statement's placeholders in column order. Inserts either replace or ignore a row whose key
 * already exists, and update rewrites the row that matches the entity's id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL", "UNCHECKED_CAST")
public class FluencyFeedbackDao_Impl(
  __db: RoomDatabase,
) : FluencyFeedbackDao {
  private val __db: RoomDatabase

  /**
   * Used by insert, insertOrReplace and insertAll; when the key already exists, the old row is
   * replaced by the new one.
   */
  private val __insertAdapterOfFluencyFeedbackEntity: EntityInsertAdapter<FluencyFeedbackEntity>

  private val __insertAdapterOfFluencyFeedbackEntity_1: EntityInsertAdapter<FluencyFeedbackEntity>

  private val __updateAdapterOfFluencyFeedbackEntity: EntityDeleteOrUpdateAdapter<FluencyFeedbackEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFluencyFeedbackEntity = object : EntityInsertAdapter<FluencyFeedbackEntity>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a new key: an entity with
      // fluencyFeedbackId 0 gets a fresh row, while an entity with id 7 replaces row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fluencyFeedback` (`fluencyFeedbackId`,`score`,`status`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FluencyFeedbackEntity) {
        statement.bindLong(1, entity.fluencyFeedbackId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__insertAdapterOfFluencyFeedbackEntity_1 = object : EntityInsertAdapter<FluencyFeedbackEntity>() {
      // A row whose key already exists is skipped instead of raising an error.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `fluencyFeedback` (`fluencyFeedbackId`,`score`,`status`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FluencyFeedbackEntity) {
        statement.bindLong(1, entity.fluencyFeedbackId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__updateAdapterOfFluencyFeedbackEntity = object : EntityDeleteOrUpdateAdapter<FluencyFeedbackEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `fluencyFeedback` SET `fluencyFeedbackId` = ?,`score` = ?,`status` = ?,`speechFeedbackId` = ? WHERE `fluencyFeedbackId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FluencyFeedbackEntity) {
        statement.bindLong(1, entity.fluencyFeedbackId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.speechFeedbackId)
        // This fifth value fills the WHERE clause. SET writes the same id back, so the key never
        // changes, and if no row matches, nothing happens.
        statement.bindLong(5, entity.fluencyFeedbackId)
      }
    }
  }

  /**
   * Returns the stored row id, so an entity with id 0 gets back its generated key.
   */
  public override fun insert(obj: FluencyFeedbackEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencyFeedbackEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: FluencyFeedbackEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencyFeedbackEntity.insert(_connection, obj)
  }

  /**
   * One transaction covers the whole list, so an exception on any element rolls back every row;
   * the returned ids follow the input order.
   */
  public override fun insertAll(objs: List<FluencyFeedbackEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencyFeedbackEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Skipped rows report -1 instead of an id.
   */
  public override fun insertAllIgnoreConflict(objs: List<FluencyFeedbackEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencyFeedbackEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: FluencyFeedbackEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFluencyFeedbackEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column binds directly as a Long, Double or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
