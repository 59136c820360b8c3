/*
 * Stores and reads vocabBuilderStyle rows in SQLite through Room. Three statement adapters are
 * built once in init: one for INSERT OR REPLACE, one for INSERT OR IGNORE and one for UPDATE. Each
 * write method passes one of them to performBlocking on a writable connection inside a
 * transaction. getActiveStyles runs a raw SELECT on a read-only connection. Booleans are written
 * as 1 or 0 and read back as nonzero meaning true, so a written entity reads back equal. refresh
 * keeps the superclass body but wraps it in one write transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity

import kotlin.reflect.KClass

@Suppress("FunctionName")
public class VocabBuilderStyleDao_Impl(
  __db: RoomDatabase,
) : VocabBuilderStyleDao() {
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict adapter used by insert, insertOrReplace and insertAll, so even insert
   * overwrites a row whose key clashes instead of failing.
   */
  private val __insertAdapterOfVocabBuilderStyleEntity: EntityInsertAdapter<VocabBuilderStyleEntity>

  /**
   * Ignore-on-conflict adapter used only by insertAllIgnoreConflict; its bind order must match the
   * replace adapter column for column.
   */
  private val __insertAdapterOfVocabBuilderStyleEntity_1: EntityInsertAdapter<VocabBuilderStyleEntity>

  private val __updateAdapterOfVocabBuilderStyleEntity: EntityDeleteOrUpdateAdapter<VocabBuilderStyleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVocabBuilderStyleEntity = object : EntityInsertAdapter<VocabBuilderStyleEntity>() {
      // The eight placeholders match bind indexes 1 to 8 below; OR REPLACE deletes any row
      // clashing on a unique or primary key before inserting this one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vocabBuilderStyle` (`id`,`referenceId`,`name`,`translatedName`,`description`,`isActive`,`isFallback`,`retryAfterSeconds`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderStyleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.translatedName)
        statement.bindText(5, entity.description)
        // SQLite has no boolean type, so each flag is stored as 1 or 0, and getActiveStyles turns
        // any nonzero value back into true.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.retryAfterSeconds.toLong())
      }
    }
    this.__insertAdapterOfVocabBuilderStyleEntity_1 = object : EntityInsertAdapter<VocabBuilderStyleEntity>() {
      // OR IGNORE skips a conflicting row and leaves the stored row untouched; Room reports that
      // row as -1 in the returned id list.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `vocabBuilderStyle` (`id`,`referenceId`,`name`,`translatedName`,`description`,`isActive`,`isFallback`,`retryAfterSeconds`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderStyleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.translatedName)
        statement.bindText(5, entity.description)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.retryAfterSeconds.toLong())
      }
    }
    this.__updateAdapterOfVocabBuilderStyleEntity = object : EntityDeleteOrUpdateAdapter<VocabBuilderStyleEntity>() {
      // The key columns appear in both SET and WHERE, and indexes 9 and 10 are bound from the same
      // entity as 1 and 2, so the key is rewritten to itself and never changes; OR ABORT makes a
      // constraint violation throw and undo this statement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `vocabBuilderStyle` SET `id` = ?,`referenceId` = ?,`name` = ?,`translatedName` = ?,`description` = ?,`isActive` = ?,`isFallback` = ?,`retryAfterSeconds` = ? WHERE `id` = ? AND `referenceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderStyleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.translatedName)
        statement.bindText(5, entity.description)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindLong(8, entity.retryAfterSeconds.toLong())
        // Example: an entity with id 5 and referenceId 2 updates only the row matching both
        // values; if no such row exists, nothing changes and no error is raised.
        statement.bindLong(9, entity.id)
        statement.bindLong(10, entity.referenceId)
      }
    }
  }

  public override fun insert(obj: VocabBuilderStyleEntity): Long {
    // The arguments are (db, isReadOnly = false, inTransaction = true), so the block runs on a
    // writer connection inside a transaction; insertAndReturnId yields the new row id, or -1 when
    // no row changed.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabBuilderStyleEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertOrReplace(obj: VocabBuilderStyleEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabBuilderStyleEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<VocabBuilderStyleEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabBuilderStyleEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  /**
   * Example: for [A, B] where B's key already exists, the result is [row id of A, -1], and B's
   * stored row keeps its old values.
   */
  public override fun insertAllIgnoreConflict(objs: List<VocabBuilderStyleEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfVocabBuilderStyleEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun update(obj: VocabBuilderStyleEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfVocabBuilderStyleEntity.handle(_connection, obj)
    }
  }

  /**
   * The block ignores the connection and calls the superclass refresh, so everything that body
   * does runs in one write transaction and is rolled back if it throws.
   */
  public override fun refresh(styles: List<VocabBuilderStyleEntity>): Unit {
    performBlocking(__db, false, true) { _ ->
      super@VocabBuilderStyleDao_Impl.refresh(styles)
    }
  }

  public override fun getActiveStyles(): List<VocabBuilderStyleEntity> {
    // Columns are looked up by name below, so the table's column order does not matter, but a
    // renamed or dropped column makes getColumnIndexOrThrow throw.
    val _sql: String = "\n        SELECT * FROM vocabBuilderStyle\n        WHERE isActive = 1\n    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTranslatedName: Int = getColumnIndexOrThrow(_stmt, "translatedName")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsFallback: Int = getColumnIndexOrThrow(_stmt, "isFallback")
        val _columnIndexOfRetryAfterSeconds: Int = getColumnIndexOrThrow(_stmt, "retryAfterSeconds")
        val _result: MutableList<VocabBuilderStyleEntity> = mutableListOf()
        // step() returns false after the last row; when no style is active, the loop never runs
        // and an empty list is returned.
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpReferenceId: Long
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTranslatedName: String
          _tmpTranslatedName = _stmt.getText(_columnIndexOfTranslatedName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp != 0
          val _tmpIsFallback: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFallback).toInt()
          _tmpIsFallback = _tmp_1 != 0
          val _tmpRetryAfterSeconds: Int
          _tmpRetryAfterSeconds = _stmt.getLong(_columnIndexOfRetryAfterSeconds).toInt()
          _result.add(VocabBuilderStyleEntity(_tmpId, _tmpReferenceId, _tmpName, _tmpTranslatedName, _tmpDescription, _tmpIsActive, _tmpIsFallback, _tmpRetryAfterSeconds))
        }
        _result
      } finally {
        // Closing in finally frees the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "\n        DELETE FROM vocabBuilderStyle\n    "
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every field is bound directly as Long or Text, without any converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
