/*
 * Implements DialogActivityDao for Room. The constructor builds three adapters for the
 * dialogActivity table, and the BaseDao methods run them in write transactions. The two queries
 * are prepared statements run through performBlocking. Reads use a read-only connection without a
 * transaction, and writes use a writable connection inside one. Every statement is closed in a
 * finally block, so it is released even if binding or reading throws.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class DialogActivityDao_Impl(
  __db: RoomDatabase,
) : DialogActivityDao() {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, and so also the helper methods in
   * DialogActivityDao; a conflicting row is replaced.
   */
  private val __insertAdapterOfDialogActivityEntity: EntityInsertAdapter<DialogActivityEntity>

  /**
   * Used only by insertAllIgnoreConflict: conflicting rows are skipped and the stored ones are
   * left unchanged.
   */
  private val __insertAdapterOfDialogActivityEntityIgnore: EntityInsertAdapter<DialogActivityEntity>

  private val __updateAdapterOfDialogActivityEntity: EntityDeleteOrUpdateAdapter<DialogActivityEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDialogActivityEntity = object :
        EntityInsertAdapter<DialogActivityEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dialogActivity` (`id`,`dialogId`,`activityId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DialogActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.activityId)
      }
    }
    this.__insertAdapterOfDialogActivityEntityIgnore = object :
        EntityInsertAdapter<DialogActivityEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `dialogActivity` (`id`,`dialogId`,`activityId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DialogActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.activityId)
      }
    }
    this.__updateAdapterOfDialogActivityEntity = object :
        EntityDeleteOrUpdateAdapter<DialogActivityEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dialogActivity` SET `id` = ?,`dialogId` = ?,`activityId` = ? WHERE `id` = ?"

      // The id is bound twice: placeholder 1 rewrites it and placeholder 4 selects the row. Both
      // hold the same value, so an update never changes a row's id.
      protected override fun bind(statement: SQLiteStatement, entity: DialogActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.activityId)
        statement.bindText(4, entity.id)
      }
    }
  }

  /**
   * Runs the REPLACE adapter, so apart from returning the row id it behaves like insertOrReplace.
   */
  public override fun insert(obj: DialogActivityEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    return@performBlocking __insertAdapterOfDialogActivityEntity.insertAndReturnId(_connection,
        obj)
  }

  public override fun insertOrReplace(obj: DialogActivityEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDialogActivityEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<DialogActivityEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfDialogActivityEntity.insertAndReturnIdsList(_connection,
        objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<DialogActivityEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfDialogActivityEntityIgnore.insertAndReturnIdsList(_connection,
        objs)
  }

  public override fun update(obj: DialogActivityEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfDialogActivityEntity.handle(_connection, obj)
  }

  public override fun getDialogActivity(dialogId: Long, activityId: Long): DialogActivityEntity? {
    // trimMargin strips the margin up to each "|"; SQLite ignores the blank lines and spaces that
    // remain around the query.
    val _sql: String = """
        |
        |        SELECT * FROM dialogActivity
        |        WHERE dialogId = ?
        |        AND activityId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments bind by position: 1 is dialogId and 2 is activityId, matching the order of the
        // placeholders.
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _result: DialogActivityEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          _result = DialogActivityEntity(
            id = _tmpId,
            dialogId = _tmpDialogId,
            activityId = _tmpActivityId,
          )
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = """
        |
        |        DELETE FROM dialogActivity
        |    
        """.trimMargin()
    // A single step runs the DELETE, which removes every row of the table in one write
    // transaction.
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
     * Empty because the entity holds only text and integer values, which bind without conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
