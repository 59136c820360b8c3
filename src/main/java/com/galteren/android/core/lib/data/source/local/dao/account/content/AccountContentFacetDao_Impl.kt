package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AccountContentFacetDao_Impl(
  __db: RoomDatabase,
) : AccountContentFacetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountContentFacetEntity: EntityInsertAdapter<AccountContentFacetEntity>

  private val __insertAdapterOfAccountContentFacetEntity_1: EntityInsertAdapter<AccountContentFacetEntity>

  private val __updateAdapterOfAccountContentFacetEntity:
      EntityDeleteOrUpdateAdapter<AccountContentFacetEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountContentFacetEntity = object :
        EntityInsertAdapter<AccountContentFacetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accountContentFacet` (`contentId`,`eventTime`,`accountId`,`contentTypeId`,`contentFacetId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountContentFacetEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.eventTime)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.contentTypeId)
        statement.bindLong(5, entity.contentFacetId)
      }
    }
    this.__insertAdapterOfAccountContentFacetEntity_1 = object :
        EntityInsertAdapter<AccountContentFacetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `accountContentFacet` (`contentId`,`eventTime`,`accountId`,`contentTypeId`,`contentFacetId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountContentFacetEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.eventTime)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.contentTypeId)
        statement.bindLong(5, entity.contentFacetId)
      }
    }
    this.__updateAdapterOfAccountContentFacetEntity = object :
        EntityDeleteOrUpdateAdapter<AccountContentFacetEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accountContentFacet` SET `contentId` = ?,`eventTime` = ?,`accountId` = ?,`contentTypeId` = ?,`contentFacetId` = ? WHERE `contentId` = ? AND `contentFacetId` = ? AND `eventTime` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountContentFacetEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.eventTime)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.contentTypeId)
        statement.bindLong(5, entity.contentFacetId)
        statement.bindLong(6, entity.contentId)
        statement.bindLong(7, entity.contentFacetId)
        statement.bindLong(8, entity.eventTime)
      }
    }
  }

  public override fun insert(obj: AccountContentFacetEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfAccountContentFacetEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: AccountContentFacetEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfAccountContentFacetEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<AccountContentFacetEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAccountContentFacetEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<AccountContentFacetEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAccountContentFacetEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: AccountContentFacetEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfAccountContentFacetEntity.handle(_connection, obj)
  }

  public override fun getContentFacet(
    accountId: Long,
    contentId: Long,
    contentFacetIds: List<Long>,
  ): List<AccountContentFacetEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("            SELECT * FROM accountContentFacet\n")
    _stringBuilder.append("            WHERE contentFacetId IN (")
    val _inputSize: Int = contentFacetIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND accountId = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("            AND contentId = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("            ORDER BY eventTime DESC")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in contentFacetIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _argIndex = 1 + _inputSize
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, contentId)
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "contentId")
        val _columnIndexOfEventTime: Int = getColumnIndexOrThrow(_stmt, "eventTime")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfContentTypeId: Int = getColumnIndexOrThrow(_stmt, "contentTypeId")
        val _columnIndexOfContentFacetId: Int = getColumnIndexOrThrow(_stmt, "contentFacetId")
        val _result: MutableList<AccountContentFacetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: AccountContentFacetEntity
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpEventTime: Long
          _tmpEventTime = _stmt.getLong(_columnIndexOfEventTime)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpContentTypeId: Long
          _tmpContentTypeId = _stmt.getLong(_columnIndexOfContentTypeId)
          val _tmpContentFacetId: Long
          _tmpContentFacetId = _stmt.getLong(_columnIndexOfContentFacetId)
          _item_1 =
              AccountContentFacetEntity(_tmpContentId,_tmpEventTime,_tmpAccountId,_tmpContentTypeId,_tmpContentFacetId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "\n            DELETE FROM accountContentFacet\n        "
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
