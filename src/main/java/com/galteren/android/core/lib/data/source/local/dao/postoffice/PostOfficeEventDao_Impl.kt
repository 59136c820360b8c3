package com.galteren.android.core.lib.data.source.local.dao.postoffice

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PostOfficeEventDao_Impl(
  __db: RoomDatabase,
) : PostOfficeEventDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfPostOfficeEventEntity: EntityInsertAdapter<PostOfficeEventEntity>

  private val __insertAdapterOfPostOfficeEventEntity_1: EntityInsertAdapter<PostOfficeEventEntity>

  private val __deleteAdapterOfPostOfficeEventEntity: EntityDeleteOrUpdateAdapter<PostOfficeEventEntity>

  private val __updateAdapterOfPostOfficeEventEntity: EntityDeleteOrUpdateAdapter<PostOfficeEventEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPostOfficeEventEntity = object : EntityInsertAdapter<PostOfficeEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `postOfficeEvent` (`eventId`,`payload`,`accountId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostOfficeEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
      }
    }
    this.__insertAdapterOfPostOfficeEventEntity_1 = object : EntityInsertAdapter<PostOfficeEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `postOfficeEvent` (`eventId`,`payload`,`accountId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PostOfficeEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
      }
    }
    this.__deleteAdapterOfPostOfficeEventEntity = object : EntityDeleteOrUpdateAdapter<PostOfficeEventEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `postOfficeEvent` WHERE `eventId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostOfficeEventEntity) {
        statement.bindLong(1, entity.eventId)
      }
    }
    this.__updateAdapterOfPostOfficeEventEntity = object : EntityDeleteOrUpdateAdapter<PostOfficeEventEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `postOfficeEvent` SET `eventId` = ?,`payload` = ?,`accountId` = ? WHERE `eventId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PostOfficeEventEntity) {
        statement.bindLong(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.eventId)
      }
    }
  }

  public override fun insert(`obj`: PostOfficeEventEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPostOfficeEventEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(`obj`: PostOfficeEventEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPostOfficeEventEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<PostOfficeEventEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfPostOfficeEventEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<PostOfficeEventEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfPostOfficeEventEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(`obj`: PostOfficeEventEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfPostOfficeEventEntity.handle(_connection, obj)
  }

  public override fun deleteEvents(events: List<PostOfficeEventEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPostOfficeEventEntity.handleMultiple(_connection, events)
  }

  public override fun getAccountEventsEvents(accountId: Long): List<PostOfficeEventEntity> {
    val _sql: String = "SELECT * FROM postOfficeEvent WHERE accountId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _result: MutableList<PostOfficeEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PostOfficeEventEntity
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          _item = PostOfficeEventEntity(_tmpEventId, _tmpPayload, _tmpAccountId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByAccountId(accountId: Long) {
    val _sql: String = "DELETE FROM postOfficeEvent WHERE accountId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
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
