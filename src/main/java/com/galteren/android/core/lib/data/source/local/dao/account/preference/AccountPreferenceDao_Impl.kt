package com.galteren.android.core.lib.data.source.local.dao.account.preference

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
public class AccountPreferenceDao_Impl(
  __db: RoomDatabase,
) : AccountPreferenceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountPreferenceEntity: EntityInsertAdapter<AccountPreferenceEntity>

  private val __updateAdapterOfAccountPreferenceEntity: EntityDeleteOrUpdateAdapter<AccountPreferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountPreferenceEntity = object : EntityInsertAdapter<AccountPreferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `accountPreference` (`preferenceId`,`accountId`,`key`,`value`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountPreferenceEntity) {
        statement.bindLong(1, entity.preferenceId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
      }
    }
    this.__updateAdapterOfAccountPreferenceEntity = object : EntityDeleteOrUpdateAdapter<AccountPreferenceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accountPreference` SET `preferenceId` = ?,`accountId` = ?,`key` = ?,`value` = ? WHERE `preferenceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountPreferenceEntity) {
        statement.bindLong(1, entity.preferenceId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.value)
        statement.bindLong(5, entity.preferenceId)
      }
    }
  }

  protected override fun insert(accountPreferenceEntity: AccountPreferenceEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAccountPreferenceEntity.insertAndReturnId(_connection, accountPreferenceEntity)
    _result
  }

  public override fun update(accountPreferenceEntity: AccountPreferenceEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAccountPreferenceEntity.handle(_connection, accountPreferenceEntity)
  }

  public override fun getAccountPreference(accountId: Long, key: String): AccountPreferenceEntity? {
    val _sql: String = "SELECT * FROM accountPreference \n        WHERE accountId = ? AND key LIKE ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfPreferenceId: Int = getColumnIndexOrThrow(_stmt, "preferenceId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: AccountPreferenceEntity?
        if (_stmt.step()) {
          val _tmpPreferenceId: Long
          _tmpPreferenceId = _stmt.getLong(_columnIndexOfPreferenceId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result = AccountPreferenceEntity(_tmpPreferenceId, _tmpAccountId, _tmpKey, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAccountPreferenceByKey(accountId: Long, key: String): AccountPreferenceEntity? {
    val _sql: String = "SELECT * FROM accountPreference WHERE accountId = ? AND key = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfPreferenceId: Int = getColumnIndexOrThrow(_stmt, "preferenceId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: AccountPreferenceEntity?
        if (_stmt.step()) {
          val _tmpPreferenceId: Long
          _tmpPreferenceId = _stmt.getLong(_columnIndexOfPreferenceId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result = AccountPreferenceEntity(_tmpPreferenceId, _tmpAccountId, _tmpKey, _tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
