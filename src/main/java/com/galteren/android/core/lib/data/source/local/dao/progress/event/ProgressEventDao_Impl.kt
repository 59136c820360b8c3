package com.galteren.android.core.lib.data.source.local.dao.progress.event

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProgressEventDao_Impl(
  __db: RoomDatabase,
) : ProgressEventDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfProgressEventEntity: EntityInsertAdapter<ProgressEventEntity>

  private val __insertAdapterOfProgressEventEntity_1: EntityInsertAdapter<ProgressEventEntity>

  private val __deleteAdapterOfProgressEventEntity: EntityDeleteOrUpdateAdapter<ProgressEventEntity>

  private val __updateAdapterOfProgressEventEntity: EntityDeleteOrUpdateAdapter<ProgressEventEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProgressEventEntity = object : EntityInsertAdapter<ProgressEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `progressEvent` (`eventId`,`payload`,`accountId`,`status`,`retryStrategy`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProgressEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.retryStrategy.toLong())
      }
    }
    this.__insertAdapterOfProgressEventEntity_1 = object : EntityInsertAdapter<ProgressEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `progressEvent` (`eventId`,`payload`,`accountId`,`status`,`retryStrategy`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProgressEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.retryStrategy.toLong())
      }
    }
    this.__deleteAdapterOfProgressEventEntity = object : EntityDeleteOrUpdateAdapter<ProgressEventEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `progressEvent` WHERE `eventId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProgressEventEntity) {
        statement.bindLong(1, entity.eventId)
      }
    }
    this.__updateAdapterOfProgressEventEntity = object : EntityDeleteOrUpdateAdapter<ProgressEventEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `progressEvent` SET `eventId` = ?,`payload` = ?,`accountId` = ?,`status` = ?,`retryStrategy` = ? WHERE `eventId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProgressEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.retryStrategy.toLong())
        statement.bindLong(6, entity.eventId)
      }
    }
  }

  public override fun insert(`obj`: ProgressEventEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfProgressEventEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(`obj`: ProgressEventEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfProgressEventEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<ProgressEventEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProgressEventEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<ProgressEventEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfProgressEventEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(`obj`: ProgressEventEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfProgressEventEntity.handle(_connection, obj)
  }

  public override fun delete(event: ProgressEventEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfProgressEventEntity.handle(_connection, event)
  }

  public override fun deleteEvents(events: List<ProgressEventEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfProgressEventEntity.handleMultiple(_connection, events)
  }

  public override fun updateEvents(events: List<ProgressEventEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfProgressEventEntity.handleMultiple(_connection, events)
  }

  public override fun getEvents(
    accountId: Long,
    status: Int,
    includedStrategy: List<Int>,
  ): List<ProgressEventEntity> {
    val _stmtBuilder: StringBuilder = newStringBuilder()
    _stmtBuilder.append("SELECT * FROM progressEvent WHERE progressEvent.accountId = ")
    _stmtBuilder.append("?")
    _stmtBuilder.append(" AND progressEvent.status = ")
    _stmtBuilder.append("?")
    _stmtBuilder.append(" AND progressEvent.retryStrategy in (")
    val _inputSize: Int = includedStrategy.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        for (_item: Int in includedStrategy) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRetryStrategy: Int = getColumnIndexOrThrow(_stmt, "retryStrategy")
        val _result: MutableList<ProgressEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ProgressEventEntity
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpRetryStrategy: Int
          _tmpRetryStrategy = _stmt.getLong(_columnIndexOfRetryStrategy).toInt()
          _item_1 = ProgressEventEntity(_tmpEventId, _tmpPayload, _tmpAccountId, _tmpStatus, _tmpRetryStrategy)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getEvents(accountId: Long, limit: Int): List<ProgressEventEntity> {
    val _sql: String = "SELECT * FROM progressEvent WHERE progressEvent.accountId = ? ORDER BY eventId ASC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRetryStrategy: Int = getColumnIndexOrThrow(_stmt, "retryStrategy")
        val _result: MutableList<ProgressEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProgressEventEntity
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpRetryStrategy: Int
          _tmpRetryStrategy = _stmt.getLong(_columnIndexOfRetryStrategy).toInt()
          _item = ProgressEventEntity(_tmpEventId, _tmpPayload, _tmpAccountId, _tmpStatus, _tmpRetryStrategy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateErrorEventAs(
    accountId: Long,
    status: Int,
    retryStrategy: Int,
  ) {
    val _sql: String = "UPDATE progressEvent SET status = ?, retryStrategy = ? WHERE progressEvent.accountId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, retryStrategy.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM progressEvent"
    return performBlocking(__db, false, true) { _connection ->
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
