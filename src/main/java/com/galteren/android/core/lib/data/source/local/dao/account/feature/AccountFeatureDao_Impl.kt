/*
 * Implements AccountFeatureDao against a RoomDatabase, building three statement adapters once in
 * the constructor and reusing them for every write. Each write runs through performBlocking as a
 * writable call inside a transaction, while the two lookups run read-only without one. Writes bind
 * the seven entity columns in table order, and the update binds accountId and key a second time
 * for its WHERE clause. Reads prepare their SQL, bind arguments from index 1, map each row by
 * column name into an AccountFeatureEntity and close the statement in a finally block.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AccountFeatureDao_Impl(
  __db: RoomDatabase,
) : AccountFeatureDao() {
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter: a row with the same accountId and key is overwritten. Shared by
   * insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfAccountFeatureEntity: EntityInsertAdapter<AccountFeatureEntity>

  /**
   * INSERT OR IGNORE adapter: a row with the same accountId and key is left untouched. Used only
   * by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfAccountFeatureEntity_1:
      EntityInsertAdapter<AccountFeatureEntity>

  /**
   * Finds the row by the entity's own accountId and key and rewrites all seven columns, aborting
   * the statement on a constraint conflict.
   */
  private val __updateAdapterOfAccountFeatureEntity:
      EntityDeleteOrUpdateAdapter<AccountFeatureEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountFeatureEntity = object :
        EntityInsertAdapter<AccountFeatureEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accountFeature` (`accountId`,`key`,`featureId`,`jsonType`,`featureVersionId`,`description`,`value`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountFeatureEntity) {
        // Placeholders are 1-based and follow the column list in the query above, so reordering
        // either side silently swaps values between columns.
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.`key`)
        statement.bindLong(3, entity.featureId)
        statement.bindText(4, entity.jsonType)
        statement.bindLong(5, entity.featureVersionId)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.value)
      }
    }
    this.__insertAdapterOfAccountFeatureEntity_1 = object :
        EntityInsertAdapter<AccountFeatureEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `accountFeature` (`accountId`,`key`,`featureId`,`jsonType`,`featureVersionId`,`description`,`value`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountFeatureEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.`key`)
        statement.bindLong(3, entity.featureId)
        statement.bindText(4, entity.jsonType)
        statement.bindLong(5, entity.featureVersionId)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.value)
      }
    }
    this.__updateAdapterOfAccountFeatureEntity = object :
        EntityDeleteOrUpdateAdapter<AccountFeatureEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accountFeature` SET `accountId` = ?,`key` = ?,`featureId` = ?,`jsonType` = ?,`featureVersionId` = ?,`description` = ?,`value` = ? WHERE `accountId` = ? AND `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AccountFeatureEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.`key`)
        statement.bindLong(3, entity.featureId)
        statement.bindText(4, entity.jsonType)
        statement.bindLong(5, entity.featureVersionId)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.value)
        // The WHERE values come from the same entity as the SET values. Changing key on an object
        // and then calling update therefore matches a row that already has the new key, not the
        // old one, and with no match nothing changes.
        statement.bindLong(8, entity.accountId)
        statement.bindText(9, entity.`key`)
      }
    }
  }

  /**
   * On a clash of accountId and key, REPLACE deletes the old row and inserts this one. The
   * returned Long is the SQLite rowid of the new row, not accountId.
   */
  public override fun insert(obj: AccountFeatureEntity): Long = performBlocking(__db, false, true)
      @JvmSerializableLambda
      {
          _connection ->
        val _result: Long = __insertAdapterOfAccountFeatureEntity.insertAndReturnId(_connection,
            obj)
        _result
      }

  /**
   * Same REPLACE statement as insert, with the rowid discarded.
   */
  public override fun insertOrReplace(obj: AccountFeatureEntity): Unit =
      performBlocking(__db, false, true)
      @JvmSerializableLambda
      {
          _connection ->
        __insertAdapterOfAccountFeatureEntity.insert(_connection, obj)
      }

  /**
   * All entities go in one transaction, so a failure partway rolls back every row of the call. The
   * result holds one rowid per entity, in input order.
   */
  public override fun insertAll(objs: List<AccountFeatureEntity>): List<Long> =
      performBlocking(__db, false, true)
      @JvmSerializableLambda
      {
          _connection ->
        val _result: List<Long> =
            __insertAdapterOfAccountFeatureEntity.insertAndReturnIdsList(_connection, objs)
        _result
      }

  /**
   * Like insertAll, but entities whose accountId and key already exist are skipped instead of
   * overwritten.
   */
  public override fun insertAllIgnoreConflict(objs: List<AccountFeatureEntity>): List<Long> =
      performBlocking(__db, false, true)
      @JvmSerializableLambda
      {
          _connection ->
        val _result: List<Long> =
            __insertAdapterOfAccountFeatureEntity_1.insertAndReturnIdsList(_connection, objs)
        _result
      }

  /**
   * The affected-row count from handle is dropped, so callers cannot tell whether any row matched.
   */
  public override fun update(obj: AccountFeatureEntity): Unit = performBlocking(__db, false, true)
      @JvmSerializableLambda
      {
          _connection ->
        __updateAdapterOfAccountFeatureEntity.handle(_connection, obj)
      }

  public override fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity? {
    // trimMargin strips the leading | margin, leaving the @Query statement with ? in place of the
    // named parameters.
    val _sql: String = """
        |
        |        SELECT * FROM accountFeature
        |        WHERE accountId = ? 
        |        AND `key` = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // accountId binds to the first ? and key to the second, matching their order in the SQL.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfFeatureId: Int = getColumnIndexOrThrow(_stmt, "featureId")
        val _columnIndexOfJsonType: Int = getColumnIndexOrThrow(_stmt, "jsonType")
        val _columnIndexOfFeatureVersionId: Int = getColumnIndexOrThrow(_stmt, "featureVersionId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: AccountFeatureEntity?
        if (_stmt.step()) {
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpFeatureId: Long
          _tmpFeatureId = _stmt.getLong(_columnIndexOfFeatureId)
          val _tmpJsonType: String
          _tmpJsonType = _stmt.getText(_columnIndexOfJsonType)
          val _tmpFeatureVersionId: Long
          _tmpFeatureVersionId = _stmt.getLong(_columnIndexOfFeatureVersionId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result =
              AccountFeatureEntity(_tmpAccountId,_tmpKey,_tmpFeatureId,_tmpJsonType,_tmpFeatureVersionId,_tmpDescription,_tmpValue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAccountFeatures(accountId: Long, keys: List<String>):
      List<AccountFeatureEntity> {
    // The SQL is built on each call because the IN list needs one ? per key.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * FROM accountFeature\n")
    _stringBuilder.append("        WHERE accountId = ? \n")
    _stringBuilder.append("        AND `key` IN (")
    val _inputSize: Int = keys.size
    // For example, keys ["a", "b"] gives IN (?,?), and then accountId binds to 1, "a" to 2 and "b"
    // to 3. An empty list appends no placeholders.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        // Keys bind in list order, right after accountId. A duplicate key adds a placeholder, but
        // its row still comes back only once.
        for (_item: String in keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfFeatureId: Int = getColumnIndexOrThrow(_stmt, "featureId")
        val _columnIndexOfJsonType: Int = getColumnIndexOrThrow(_stmt, "jsonType")
        val _columnIndexOfFeatureVersionId: Int = getColumnIndexOrThrow(_stmt, "featureVersionId")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<AccountFeatureEntity> = mutableListOf()
        // Every matching row is mapped. With no ORDER BY, the list follows whatever order SQLite
        // returns.
        while (_stmt.step()) {
          val _item_1: AccountFeatureEntity
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpFeatureId: Long
          _tmpFeatureId = _stmt.getLong(_columnIndexOfFeatureId)
          val _tmpJsonType: String
          _tmpJsonType = _stmt.getText(_columnIndexOfJsonType)
          val _tmpFeatureVersionId: Long
          _tmpFeatureVersionId = _stmt.getLong(_columnIndexOfFeatureVersionId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _item_1 =
              AccountFeatureEntity(_tmpAccountId,_tmpKey,_tmpFeatureId,_tmpJsonType,_tmpFeatureVersionId,_tmpDescription,_tmpValue)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every field is a Long or a String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
