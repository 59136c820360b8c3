/*
 * Backs the word DAO with prepared SQL on the englishLevelWord table, following the same pattern
 * as the score DAO. Three statement adapters are built once in the constructor, and each method
 * runs inside a blocking write transaction. refresh wraps the base deleteAll-then-insertAll so
 * that both calls share one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "LOCAL_VARIABLE_EARLY_DECLARATION", "LocalVariableName", "MemberVisibilityCanBePrivate", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNUSED_VARIABLE"])
class EnglishLevelWordDao_Impl(
  __db: RoomDatabase,
) : EnglishLevelWordDao() {
  private val __db: RoomDatabase

  /**
   * REPLACE adapter behind insert, insertOrReplace and insertAll. A conflicting stored row is
   * deleted and replaced by the new one.
   */
  private val __insertAdapterOfEnglishLevelWordEntity: EntityInsertAdapter<EnglishLevelWordEntity>

  /**
   * IGNORE adapter, used only by insertAllIgnoreConflict. Conflicting entities are skipped and
   * stored rows are kept.
   */
  private val __insertAdapterOfEnglishLevelWordEntity_1: EntityInsertAdapter<EnglishLevelWordEntity>

  /**
   * Update adapter matched by key. wordId appears both as a SET value and as the WHERE key.
   */
  private val __updateAdapterOfEnglishLevelWordEntity: EntityDeleteOrUpdateAdapter<EnglishLevelWordEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnglishLevelWordEntity = object :
        EntityInsertAdapter<EnglishLevelWordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `englishLevelWord` (`wordId`,`levelId`,`word`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelWordEntity) {
        // The binding order must match the column list wordId, levelId, word in createQuery.
        statement.bindLong(1, entity.wordId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.word)
      }
    }
    this.__insertAdapterOfEnglishLevelWordEntity_1 = object :
        EntityInsertAdapter<EnglishLevelWordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `englishLevelWord` (`wordId`,`levelId`,`word`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelWordEntity) {
        statement.bindLong(1, entity.wordId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.word)
      }
    }
    this.__updateAdapterOfEnglishLevelWordEntity = object :
        EntityDeleteOrUpdateAdapter<EnglishLevelWordEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `englishLevelWord` SET `wordId` = ?,`levelId` = ?,`word` = ? WHERE `wordId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelWordEntity) {
        statement.bindLong(1, entity.wordId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.word)
        // Binding the same wordId here keeps the key fixed. An entity whose wordId is not stored
        // changes no rows.
        statement.bindLong(4, entity.wordId)
      }
    }
  }

  /**
   * Returns the row id written by the REPLACE statement, blocking the caller until the transaction
   * completes.
   */
  public override fun insert(obj: EnglishLevelWordEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfEnglishLevelWordEntity.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Uses the same statement as insert, with the id discarded.
   */
  public override fun insertOrReplace(obj: EnglishLevelWordEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfEnglishLevelWordEntity.insert(_connection, obj)
  }

  /**
   * Returns one id per entity, in list order, all written in a single transaction.
   */
  public override fun insertAll(objs: List<EnglishLevelWordEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfEnglishLevelWordEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Skipped entities yield -1. A list of three where one already exists returns two row ids and
   * one -1.
   */
  public override fun insertAllIgnoreConflict(objs: List<EnglishLevelWordEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfEnglishLevelWordEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The changed-row count from handle is not returned, so a missing row goes unnoticed.
   */
  public override fun update(obj: EnglishLevelWordEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfEnglishLevelWordEntity.handle(_connection, obj)
  }

  // Runs the base delete-then-insert inside one write transaction
  public override fun refresh(abilities: List<EnglishLevelWordEntity>) {
    // An exception from the base insertAll propagates out of this block. The delete then rolls
    // back and the old words remain.
    performBlocking(__db, false, true) { _ ->
      super@EnglishLevelWordDao_Impl.refresh(abilities)
    }
  }

  public override fun deleteAll() {
    // trimMargin leaves blank lines and spaces around the statement, which SQLite ignores.
    val _sql: String = """
        |
        |        DELETE FROM englishLevelWord
        |    
        """.trimMargin()
    // Removes every row. Running it on an empty table simply changes nothing.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      }
      finally {
        // Closed in finally so the statement is released even if step throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no converters, since the entity binds only Long and String values.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
