/*
 * Implements the score DAO against a RoomDatabase by running prepared SQL on the
 * englishLevelTestScore table. The constructor builds three statement adapters: two inserts that
 * differ only in their conflict clause, and one update matched by key. Each adapter binds the
 * entity's four fields in column order. Every DAO method passes its work to performBlocking, which
 * gives it a writable connection inside a transaction. The method then runs an adapter or a raw
 * statement on that connection, or, for refresh, defers to the base class. The adapters hold only
 * SQL text and binding logic, so the methods share no mutable state beyond the database handle.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "LOCAL_VARIABLE_EARLY_DECLARATION", "LocalVariableName", "MemberVisibilityCanBePrivate", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UNUSED_VARIABLE"])
class EnglishLevelTestScoreDao_Impl(
  __db: RoomDatabase,
) : EnglishLevelTestScoreDao() {
  private val __db: RoomDatabase

  /**
   * Used by insert, insertOrReplace and insertAll. On a conflict, SQLite deletes the clashing row
   * and writes the new one, so re-inserting a colliding entity overwrites the stored row instead
   * of failing.
   */
  private val __insertAdapterOfEnglishLevelTestScoreEntity: EntityInsertAdapter<EnglishLevelTestScoreEntity>

  /**
   * Used only by insertAllIgnoreConflict. A conflicting entity is skipped and the stored row stays
   * unchanged.
   */
  private val __insertAdapterOfEnglishLevelTestScoreEntity_1: EntityInsertAdapter<EnglishLevelTestScoreEntity>

  /**
   * Used by update. It matches the row by testScoreId and aborts the statement on a constraint
   * violation.
   */
  private val __updateAdapterOfEnglishLevelTestScoreEntity: EntityDeleteOrUpdateAdapter<EnglishLevelTestScoreEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnglishLevelTestScoreEntity = object :
        EntityInsertAdapter<EnglishLevelTestScoreEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `englishLevelTestScore` (`testScoreId`,`levelId`,`type`,`score`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelTestScoreEntity) {
        // Positions 1 to 4 follow the column list in createQuery. Reordering one side without the
        // other would store values in the wrong columns.
        statement.bindLong(1, entity.testScoreId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.score)
      }
    }
    this.__insertAdapterOfEnglishLevelTestScoreEntity_1 = object :
        EntityInsertAdapter<EnglishLevelTestScoreEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `englishLevelTestScore` (`testScoreId`,`levelId`,`type`,`score`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelTestScoreEntity) {
        statement.bindLong(1, entity.testScoreId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.score)
      }
    }
    this.__updateAdapterOfEnglishLevelTestScoreEntity = object :
        EntityDeleteOrUpdateAdapter<EnglishLevelTestScoreEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `englishLevelTestScore` SET `testScoreId` = ?,`levelId` = ?,`type` = ?,`score` = ? WHERE `testScoreId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelTestScoreEntity) {
        statement.bindLong(1, entity.testScoreId)
        statement.bindLong(2, entity.levelId)
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.score)
        // The fifth placeholder is the WHERE key. Binding the same testScoreId as position 1 keeps
        // the key unchanged, and an entity with no stored row for that id updates nothing.
        statement.bindLong(5, entity.testScoreId)
      }
    }
  }

  /**
   * performBlocking(db, false, true) opens a writable connection inside a transaction and blocks
   * the calling thread until the block returns. The result is the row id of the inserted or
   * replacing row.
   */
  public override fun insert(obj: EnglishLevelTestScoreEntity): Long = performBlocking(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfEnglishLevelTestScoreEntity.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Uses the same REPLACE statement as insert, but discards the row id.
   */
  public override fun insertOrReplace(obj: EnglishLevelTestScoreEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfEnglishLevelTestScoreEntity.insert(_connection, obj)
  }

  /**
   * Returns one id per entity, in the order of objs. All rows share one transaction, so a failure
   * part way through rolls back the earlier inserts.
   */
  public override fun insertAll(objs: List<EnglishLevelTestScoreEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfEnglishLevelTestScoreEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Rows skipped by the IGNORE clause report -1. For example, inserting ids 1 and 2 when 2 already
   * exists gives the row id for 1, then -1.
   */
  public override fun insertAllIgnoreConflict(objs: List<EnglishLevelTestScoreEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfEnglishLevelTestScoreEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  public override fun update(obj: EnglishLevelTestScoreEntity) {
    // The changed-row count from handle is dropped, so callers cannot tell whether a matching row
    // existed.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfEnglishLevelTestScoreEntity.handle(_connection, obj)
    }
  }

  // Runs the base delete-then-insert inside one write transaction
  public override fun refresh(abilities: List<EnglishLevelTestScoreEntity>) {
    // The connection argument is unused. Work done by the base method joins this outer
    // transaction, so an exception there rolls back every change it made.
    performBlocking(__db, false, true) { _ ->
      super@EnglishLevelTestScoreDao_Impl.refresh(abilities)
    }
  }

  public override fun deleteAll() {
    // trimMargin strips up to each '|' and leaves blank lines and spaces around the statement,
    // which SQLite ignores.
    val _sql: String = """
        |
        |        DELETE FROM englishLevelTestScore
        |    
        """.trimMargin()
    // There is no WHERE clause, so every row is removed, and an empty table is not an error.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE, which returns no rows.
        _stmt.step()
      }
      finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity binds only Long and String values, so no type converter is listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
