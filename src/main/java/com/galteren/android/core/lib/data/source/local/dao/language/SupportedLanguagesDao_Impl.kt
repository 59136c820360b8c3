/*
 * Runs SupportedLanguagesDao against a RoomDatabase. Three statement adapters are built once in
 * init, and each one binds an entity's code and name into a fixed SQL statement. Every write
 * method runs one adapter inside performBlocking with a read-write transaction. The read method
 * prepares a SELECT, turns each row into a SupportedLanguageEntity and always closes the
 * statement.
 */
package com.galteren.android.core.lib.data.source.local.dao.language

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class SupportedLanguagesDao_Impl(
  __db: RoomDatabase,
) : SupportedLanguagesDao() {
  /**
   * This is the single database that every method opens its connection from.
   */
  private val __db: RoomDatabase

  /**
   * Uses REPLACE on conflict and is shared by insert, insertOrReplace and insertAll, so all three
   * overwrite a clashing row in the same way.
   */
  private val __insertAdapterOfSupportedLanguageEntity: EntityInsertAdapter<SupportedLanguageEntity>

  /**
   * Uses IGNORE on conflict and is used only by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfSupportedLanguageEntity_1: EntityInsertAdapter<SupportedLanguageEntity>

  private val __updateAdapterOfSupportedLanguageEntity: EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfSupportedLanguageEntity = object : EntityInsertAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `supportedLanguages` (`code`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.name)
      }
    }
    this.__insertAdapterOfSupportedLanguageEntity_1 = object : EntityInsertAdapter<SupportedLanguageEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `supportedLanguages` (`code`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.name)
      }
    }
    this.__updateAdapterOfSupportedLanguageEntity = object : EntityDeleteOrUpdateAdapter<SupportedLanguageEntity>() {
      // The row is matched by code, so this statement can change only the name.
      protected override fun createQuery(): String = "UPDATE OR ABORT `supportedLanguages` SET `code` = ?,`name` = ? WHERE `code` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SupportedLanguageEntity) {
        statement.bindText(1, entity.code)
        statement.bindText(2, entity.name)
        // The third parameter is the WHERE key and is bound from the same code. An entity whose
        // code is not in the table updates no rows.
        statement.bindText(3, entity.code)
      }
    }
  }

  /**
   * Both insert and insertOrReplace go through the REPLACE adapter, so they behave the same on a
   * conflict. This one also returns the row id.
   */
  public override fun insert(obj: SupportedLanguageEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSupportedLanguageEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: SupportedLanguageEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSupportedLanguageEntity.insert(_connection, obj)
    }
  }

  /**
   * Returns one id per entity, in the order the entities were given.
   */
  public override fun insertAll(objs: List<SupportedLanguageEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSupportedLanguageEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<SupportedLanguageEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSupportedLanguageEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: SupportedLanguageEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfSupportedLanguageEntity.handle(_connection, obj)
    }
  }

  public override fun getSupportedLanguages(): List<SupportedLanguageEntity> {
    // The SQL keeps the newlines and indentation of the @Query text, which SQLite treats as
    // whitespace.
    val _sql: String = "\n" +
            "        SELECT * FROM supportedLanguages\n" +
            "    "
    // The read runs on a read-only connection and opens no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order in the table does not matter. A
        // missing column throws.
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<SupportedLanguageEntity> = mutableListOf()
        // step() returns false once the rows run out, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: SupportedLanguageEntity
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = SupportedLanguageEntity(_tmpCode,_tmpName)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because both columns are bound and read as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
