/*
 * Stores FluencySubScoreEntity rows in the fluencySubScore table, and each row carries a type code
 * and a fluencyFeedbackId value. The constructor builds three statement adapters that all calls
 * share, and every public method opens a blocking write transaction and delegates to one of them.
 * Replace-on-conflict serves the single and list inserts, and ignore-on-conflict serves
 * insertAllIgnoreConflict. Update uses abort-on-conflict and matches rows by fluencySubScoreId.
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
public class FluencySubScoreDao_Impl(
  __db: RoomDatabase,
) : FluencySubScoreDao {
  private val __db: RoomDatabase

  /**
   * With REPLACE, an existing row with the same key is removed before the new one is written.
   */
  private val __insertAdapterOfFluencySubScoreEntity: EntityInsertAdapter<FluencySubScoreEntity>

  private val __insertAdapterOfFluencySubScoreEntity_1: EntityInsertAdapter<FluencySubScoreEntity>

  private val __updateAdapterOfFluencySubScoreEntity: EntityDeleteOrUpdateAdapter<FluencySubScoreEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFluencySubScoreEntity = object : EntityInsertAdapter<FluencySubScoreEntity>() {
      // A fluencySubScoreId of 0 is bound as NULL through nullif, so SQLite picks the key, while
      // any nonzero id writes to that exact row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fluencySubScore` (`fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FluencySubScoreEntity) {
        statement.bindLong(1, entity.fluencySubScoreId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        // Both status and type are Int fields that are widened to Long for their integer columns.
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.fluencyFeedbackId)
      }
    }
    this.__insertAdapterOfFluencySubScoreEntity_1 = object : EntityInsertAdapter<FluencySubScoreEntity>() {
      // With IGNORE, any existing row with the same key is left untouched.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `fluencySubScore` (`fluencySubScoreId`,`score`,`status`,`type`,`fluencyFeedbackId`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FluencySubScoreEntity) {
        statement.bindLong(1, entity.fluencySubScoreId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.fluencyFeedbackId)
      }
    }
    this.__updateAdapterOfFluencySubScoreEntity = object : EntityDeleteOrUpdateAdapter<FluencySubScoreEntity>() {
      // With OR ABORT, a constraint violation throws and undoes this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `fluencySubScore` SET `fluencySubScoreId` = ?,`score` = ?,`status` = ?,`type` = ?,`fluencyFeedbackId` = ? WHERE `fluencySubScoreId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FluencySubScoreEntity) {
        statement.bindLong(1, entity.fluencySubScoreId)
        statement.bindDouble(2, entity.score)
        statement.bindLong(3, entity.status.toLong())
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.fluencyFeedbackId)
        // The sixth placeholder is the WHERE key, and it matches the SET value, so the row keeps
        // its id.
        statement.bindLong(6, entity.fluencySubScoreId)
      }
    }
  }

  /**
   * Gives back the row id, including the one SQLite generates when the id was 0.
   */
  public override fun insert(obj: FluencySubScoreEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencySubScoreEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Reuses the replace adapter but drops the resulting id.
   */
  public override fun insertOrReplace(obj: FluencySubScoreEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencySubScoreEntity.insert(_connection, obj)
  }

  /**
   * All elements share one transaction, so if any insert throws, none of the rows are kept.
   */
  public override fun insertAll(objs: List<FluencySubScoreEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencySubScoreEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Each skipped element yields -1 in the returned list instead of an id.
   */
  public override fun insertAllIgnoreConflict(objs: List<FluencySubScoreEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFluencySubScoreEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Writes nothing when no row has this entity's fluencySubScoreId.
   */
  public override fun update(obj: FluencySubScoreEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFluencySubScoreEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * No type converters are needed, because each field maps to a native SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
