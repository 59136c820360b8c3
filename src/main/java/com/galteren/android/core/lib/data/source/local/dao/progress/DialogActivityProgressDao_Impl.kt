/*
 * Implements DialogActivityProgressDao on a RoomDatabase. Each write goes through performBlocking
 * as a writing transaction, and each read runs read-only without one. Inserts and updates go to
 * three adapter objects built once in init, so their SQL lives in the adapter classes.
 * getDialogActivityProgress and deleteAll prepare, bind, step and close their own statements.
 * createDialogActivityProgress runs no SQL itself; it runs the base class body inside a
 * transaction. Every method blocks the calling thread until the database work ends.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class DialogActivityProgressDao_Impl(
  __db: RoomDatabase,
) : DialogActivityProgressDao() {
  private val __db: RoomDatabase

  /**
   * Both insert and insertOrReplace use this REPLACE adapter, so a row that clashes on a unique
   * key is deleted and the new one is written in its place.
   */
  private val __insertAdapterOfDialogActivityProgressEntity: EntityInsertAdapter<DialogActivityProgressEntity>

  /**
   * Only insertAllIgnoreConflict uses this OR IGNORE adapter. A clashing row is skipped, and its
   * slot in the returned list is -1.
   */
  private val __insertAdapterOfDialogActivityProgressEntity_1: EntityInsertAdapter<DialogActivityProgressEntity>

  private val __updateAdapterOfDialogActivityProgressEntity: EntityDeleteOrUpdateAdapter<DialogActivityProgressEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfDialogActivityProgressEntity = DialogActivityProgressInsertAdapter()
    this.__insertAdapterOfDialogActivityProgressEntity_1 =
        DialogActivityProgressIgnoreInsertAdapter()
    this.__updateAdapterOfDialogActivityProgressEntity = DialogActivityProgressUpdateAdapter()
  }

  public override fun insert(obj: DialogActivityProgressEntity): Long {
    // The arguments are the database, read-only false and in-transaction true. The result is the
    // new row id.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogActivityProgressEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertOrReplace(obj: DialogActivityProgressEntity): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogActivityProgressEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<DialogActivityProgressEntity>): List<Long> {
    // The ids come back in the same order as objs, and an empty list gives an empty result.
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogActivityProgressEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun insertAllIgnoreConflict(objs: List<DialogActivityProgressEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogActivityProgressEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun update(obj: DialogActivityProgressEntity): Unit {
    // The affected-row count from handle is dropped, so updating an id with no stored row changes
    // nothing and reports nothing.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfDialogActivityProgressEntity.handle(_connection, obj)
    }
  }

  public override fun createDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long): Unit {
    // Wraps the base class body in a writing transaction, so its work runs on the transaction
    // opened here.
    performBlocking(__db, false, true) { _connection ->
      super@DialogActivityProgressDao_Impl.createDialogActivityProgress(dialogProgressId,
          activityProgressId)
    }
  }

  public override fun getDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long): DialogActivityProgressEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM dialogActivityProgress
        |        WHERE dialogProgressId = ?
        |        AND activityProgressId = ?
        |    
        """.trimMargin()
    // This runs read-only with no transaction. Only the first matching row is read, so further
    // rows for the same pair are ignored, and no match gives null.
    val _result: DialogActivityProgressEntity? = performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogProgressId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityProgressId)
        // Column positions are looked up by name, so the column order of SELECT * doesn't matter.
        // A missing column throws before any row is read.
        val _columnIndexOfDialogActivityProgressId: Int = getColumnIndexOrThrow(_stmt,
            "dialogActivityProgressId")
        val _columnIndexOfDialogProgressId: Int = getColumnIndexOrThrow(_stmt, "dialogProgressId")
        val _columnIndexOfActivityProgressId: Int = getColumnIndexOrThrow(_stmt,
            "activityProgressId")
        val _result: DialogActivityProgressEntity?
        if (_stmt.step()) {
          val _tmpDialogActivityProgressId: Long
          _tmpDialogActivityProgressId = _stmt.getLong(_columnIndexOfDialogActivityProgressId)
          val _tmpDialogProgressId: Long
          _tmpDialogProgressId = _stmt.getLong(_columnIndexOfDialogProgressId)
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _result =
              DialogActivityProgressEntity(_tmpDialogActivityProgressId, _tmpDialogProgressId,
              _tmpActivityProgressId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally frees the statement even when binding or reading throws.
        _stmt.close()
      }
    }
    return _result
  }

  public override fun deleteAll(): Unit {
    val _sql: String = """
        |
        |        DELETE FROM dialogActivityProgress
        |    
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, since it returns no rows to walk.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column is bound and read as a plain Long, with no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
