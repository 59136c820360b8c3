package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SelectedLineDao_Impl(
    __db: RoomDatabase,
) : SelectedLineDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSelectedLineEntity: EntityInsertAdapter<SelectedLineEntity>

  private val __insertAdapterOfSelectedLineEntity_1: EntityInsertAdapter<SelectedLineEntity>

  private val __updateAdapterOfSelectedLineEntity: EntityDeleteOrUpdateAdapter<SelectedLineEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSelectedLineEntity = object : EntityInsertAdapter<SelectedLineEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `selectedLine` (`selectedLineId`,`lineId`,`activityId`,`accountId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedLineEntity) {
        statement.bindLong(index = 1, value = entity.selectedLineId)
        statement.bindLong(index = 2, value = entity.lineId)
        statement.bindLong(index = 3, value = entity.activityId)
        statement.bindLong(index = 4, value = entity.accountId)
      }
    }
    this.__insertAdapterOfSelectedLineEntity_1 = object : EntityInsertAdapter<SelectedLineEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `selectedLine` (`selectedLineId`,`lineId`,`activityId`,`accountId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedLineEntity) {
        statement.bindLong(index = 1, value = entity.selectedLineId)
        statement.bindLong(index = 2, value = entity.lineId)
        statement.bindLong(index = 3, value = entity.activityId)
        statement.bindLong(index = 4, value = entity.accountId)
      }
    }
    this.__updateAdapterOfSelectedLineEntity = object : EntityDeleteOrUpdateAdapter<SelectedLineEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `selectedLine` SET `selectedLineId` = ?,`lineId` = ?,`activityId` = ?,`accountId` = ? WHERE `selectedLineId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SelectedLineEntity) {
        statement.bindLong(index = 1, value = entity.selectedLineId)
        statement.bindLong(index = 2, value = entity.lineId)
        statement.bindLong(index = 3, value = entity.activityId)
        statement.bindLong(index = 4, value = entity.accountId)
        statement.bindLong(index = 5, value = entity.selectedLineId)
      }
    }
  }

  public override fun insert(obj: SelectedLineEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSelectedLineEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: SelectedLineEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSelectedLineEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<SelectedLineEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSelectedLineEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<SelectedLineEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSelectedLineEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: SelectedLineEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSelectedLineEntity.handle(_connection, obj)
  }

  public override fun createSelectedLines(
    accountId: Long,
    activityId: Long,
    dialogLineIds: List<Long>,
  ) {
    performBlocking(__db, false, true) { _connection ->
        super@SelectedLineDao_Impl.createSelectedLines(accountId, activityId, dialogLineIds)
    }
  }

  public override fun createSelectedLine(
    accountId: Long,
    activityId: Long,
    lineId: Long,
  ) {
    performBlocking(__db, false, true) { _connection ->
        super@SelectedLineDao_Impl.createSelectedLine(accountId, activityId, lineId)
    }
  }

  public override fun getSelectedLine(
    accountId: Long,
    activityId: Long,
    lineId: Long,
  ): SelectedLineEntity? {
    val _sql: String = """
        |
        |        SELECT * FROM selectedLine
        |        WHERE accountId = ?
        |        AND activityId = ?
        |        AND lineId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, lineId)
        val _columnIndexOfSelectedLineId: Int = getColumnIndexOrThrow(_stmt, "selectedLineId")
        val _columnIndexOfLineId: Int = getColumnIndexOrThrow(_stmt, "lineId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _result: SelectedLineEntity?
        if (_stmt.step()) {
          val _tmpSelectedLineId: Long
          _tmpSelectedLineId = _stmt.getLong(_columnIndexOfSelectedLineId)
          val _tmpLineId: Long
          _tmpLineId = _stmt.getLong(_columnIndexOfLineId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          _result = SelectedLineEntity(_tmpSelectedLineId,_tmpLineId,_tmpActivityId,_tmpAccountId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSelectedLines(accountId: Long, activityId: Long): List<SelectedLineEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM selectedLine
        |        WHERE accountId = ?
        |        AND activityId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        val _columnIndexOfSelectedLineId: Int = getColumnIndexOrThrow(_stmt, "selectedLineId")
        val _columnIndexOfLineId: Int = getColumnIndexOrThrow(_stmt, "lineId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _result: MutableList<SelectedLineEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SelectedLineEntity
          val _tmpSelectedLineId: Long
          _tmpSelectedLineId = _stmt.getLong(_columnIndexOfSelectedLineId)
          val _tmpLineId: Long
          _tmpLineId = _stmt.getLong(_columnIndexOfLineId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          _item = SelectedLineEntity(_tmpSelectedLineId,_tmpLineId,_tmpActivityId,_tmpAccountId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteIn(
    accountId: Long,
    activityId: Long,
    lineIds: List<Long>,
  ): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM selectedLine\n")
    _stringBuilder.append("        WHERE accountId = ?\n")
    _stringBuilder.append("        AND activityId = ?\n")
    _stringBuilder.append("        AND lineId IN (")
    val _inputSize: Int = lineIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        for (_item: Long in lineIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteNotIn(
    accountId: Long,
    activityId: Long,
    dialogLineIds: List<Long>,
  ): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        DELETE FROM selectedLine\n")
    _stringBuilder.append("        WHERE accountId = ?\n")
    _stringBuilder.append("        AND activityId = ?\n")
    _stringBuilder.append("        AND lineId NOT IN (")
    val _inputSize: Int = dialogLineIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, activityId)
        _argIndex = 3
        for (_item: Long in dialogLineIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = """
        |
        |        DELETE FROM selectedLine
        |    
        """.trimMargin()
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
