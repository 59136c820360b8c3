/*
 * Implements ContactInformationDao against a RoomDatabase by binding SQL for every operation.
 * Three adapters built once in init hold the INSERT OR REPLACE, INSERT OR IGNORE and UPDATE
 * statements, and each write method hands its entity to one of them, while the query methods
 * prepare their own statements. Every call runs through performBlocking, with writes wrapped in a
 * transaction and reads marked read-only. Each prepared statement is closed in a finally block
 * whatever the outcome. Rows are mapped back to ContactInformationEntity column by column, with
 * the Boolean active flag stored as 1 or 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
        "REMOVAL"))
public class ContactInformationDao_Impl(
  __db: RoomDatabase,
) : ContactInformationDao() {
  private val __db: RoomDatabase

  /**
   * Shared by insert, insertOrReplace and insertAll; a row whose contactInformationId already
   * exists is replaced instead of raising a conflict.
   */
  private val __insertAdapterOfContactInformationEntity: EntityInsertAdapter<ContactInformationEntity>

  /**
   * Used only by insertAllIgnoreConflict; a conflicting row is skipped and the stored one is left
   * unchanged.
   */
  private val __insertAdapterOfContactInformationEntity_1: EntityInsertAdapter<ContactInformationEntity>

  /**
   * Used only by update; it matches the row by its own contactInformationId and aborts the
   * statement on a constraint conflict.
   */
  private val __updateAdapterOfContactInformationEntity: EntityDeleteOrUpdateAdapter<ContactInformationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfContactInformationEntity = object :
        EntityInsertAdapter<ContactInformationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `contactInformation` (`contactInformationId`,`accountId`,`active`,`contactType`,`contactValue`,`dateCreated`,`dateModified`,`packageName`) VALUES (?,?,?,?,?,?,?,?)"

      // Positions 1 to 8 must follow the column order in createQuery; changing one without the
      // other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ContactInformationEntity) {
        statement.bindLong(1, entity.contactInformationId)
        statement.bindLong(2, entity.accountId)
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.contactType)
        statement.bindText(5, entity.contactValue)
        statement.bindLong(6, entity.dateCreated)
        statement.bindLong(7, entity.dateModified)
        statement.bindText(8, entity.packageName)
      }
    }
    this.__insertAdapterOfContactInformationEntity_1 = object :
        EntityInsertAdapter<ContactInformationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `contactInformation` (`contactInformationId`,`accountId`,`active`,`contactType`,`contactValue`,`dateCreated`,`dateModified`,`packageName`) VALUES (?,?,?,?,?,?,?,?)"

      // Same binding as the REPLACE adapter, so both must change together if a column is added.
      protected override fun bind(statement: SQLiteStatement, entity: ContactInformationEntity) {
        statement.bindLong(1, entity.contactInformationId)
        statement.bindLong(2, entity.accountId)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.contactType)
        statement.bindText(5, entity.contactValue)
        statement.bindLong(6, entity.dateCreated)
        statement.bindLong(7, entity.dateModified)
        statement.bindText(8, entity.packageName)
      }
    }
    this.__updateAdapterOfContactInformationEntity = object :
        EntityDeleteOrUpdateAdapter<ContactInformationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `contactInformation` SET `contactInformationId` = ?,`accountId` = ?,`active` = ?,`contactType` = ?,`contactValue` = ?,`dateCreated` = ?,`dateModified` = ?,`packageName` = ? WHERE `contactInformationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContactInformationEntity) {
        statement.bindLong(1, entity.contactInformationId)
        statement.bindLong(2, entity.accountId)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.contactType)
        statement.bindText(5, entity.contactValue)
        statement.bindLong(6, entity.dateCreated)
        statement.bindLong(7, entity.dateModified)
        statement.bindText(8, entity.packageName)
        // The ninth placeholder belongs to the WHERE clause, so the id is bound twice: once as a
        // SET value and once to find the row. An entity whose id has no row changes nothing.
        statement.bindLong(9, entity.contactInformationId)
      }
    }
  }

  /**
   * Goes through the REPLACE adapter, so inserting an entity with an existing id overwrites that
   * row; the return value is the row id Room reports for the insert.
   */
  public override fun insert(obj: ContactInformationEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfContactInformationEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: ContactInformationEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfContactInformationEntity.insert(_connection, obj)
  }

  /**
   * The whole list is written inside one transaction, so an exception on any row rolls back the
   * rows written before it; the returned ids follow the order of objs.
   */
  public override fun insertAll(objs: List<ContactInformationEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfContactInformationEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Same as insertAll but with INSERT OR IGNORE, so duplicates leave the stored rows untouched
   * instead of overwriting them.
   */
  public override fun insertAllIgnoreConflict(objs: List<ContactInformationEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfContactInformationEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * The affected-row count from handle is discarded, so callers cannot tell whether any row
   * matched.
   */
  public override fun update(obj: ContactInformationEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfContactInformationEntity.handle(_connection, obj)
  }

  public override fun getContentInformation(accountId: Long, contactType: String):
      List<ContactInformationEntity> {
    // trimMargin strips each leading pipe and its indentation; the blank lines and spaces left
    // behind do not change the query.
    val _sql: String = """
        |
        |        SELECT * FROM contactInformation
        |        WHERE accountId = ?
        |        AND contactType = ?
        |    
        """.trimMargin()
    // Reads run read-only and outside a transaction, the reverse of the write methods.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, contactType)
        // Column positions are looked up once before the loop and reused for every row;
        // getColumnIndexOrThrow fails if SELECT * no longer returns a column the entity needs.
        val _columnIndexOfContactInformationId: Int = getColumnIndexOrThrow(_stmt,
            "contactInformationId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "contactType")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _result: MutableList<ContactInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContactInformationEntity
          val _tmpContactInformationId: Long
          _tmpContactInformationId = _stmt.getLong(_columnIndexOfContactInformationId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          // Any nonzero value counts as true: a stored 1 gives true and 0 gives false.
          _tmpActive = _tmp != 0
          val _tmpContactType: String
          _tmpContactType = _stmt.getText(_columnIndexOfContactType)
          val _tmpContactValue: String
          _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          val _tmpDateCreated: Long
          _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          _item =
              ContactInformationEntity(_tmpContactInformationId,_tmpAccountId,_tmpActive,_tmpContactType,_tmpContactValue,_tmpDateCreated,_tmpDateModified,_tmpPackageName)
          _result.add(_item)
        }
        // No matching rows yields an empty list, not an error.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getContentInformationById(contactInformationId: Long):
      ContactInformationEntity {
    val _sql: String = """
        |
        |        SELECT * FROM contactInformation
        |        WHERE contactInformationId = ?
        |    
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, contactInformationId)
        val _columnIndexOfContactInformationId: Int = getColumnIndexOrThrow(_stmt,
            "contactInformationId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfContactType: Int = getColumnIndexOrThrow(_stmt, "contactType")
        val _columnIndexOfContactValue: Int = getColumnIndexOrThrow(_stmt, "contactValue")
        val _columnIndexOfDateCreated: Int = getColumnIndexOrThrow(_stmt, "dateCreated")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _result: ContactInformationEntity
        // Only the first row is read; contactInformationId is the primary key, so at most one row
        // can match.
        if (_stmt.step()) {
          val _tmpContactInformationId: Long
          _tmpContactInformationId = _stmt.getLong(_columnIndexOfContactInformationId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpContactType: String
          _tmpContactType = _stmt.getText(_columnIndexOfContactType)
          val _tmpContactValue: String
          _tmpContactValue = _stmt.getText(_columnIndexOfContactValue)
          val _tmpDateCreated: Long
          _tmpDateCreated = _stmt.getLong(_columnIndexOfDateCreated)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          _result =
              ContactInformationEntity(_tmpContactInformationId,_tmpAccountId,_tmpActive,_tmpContactType,_tmpContactValue,_tmpDateCreated,_tmpDateModified,_tmpPackageName)
        } else {
          // Raises IllegalStateException when the id is absent, which propagates out of
          // performBlocking to the caller.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.contactinformation.ContactInformationEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun delete(contactInformationId: Long): Unit {
    val _sql: String = """
        |DELETE FROM contactInformation
        |       WHERE contactInformationId = ?
        |    
        """.trimMargin()
    // Runs in a write transaction; a missing id deletes nothing and raises no error, and the
    // number of removed rows is not returned.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, contactInformationId)
        // A single step executes the DELETE, which produces no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is a Long, String or Boolean, which the bind and read code
     * convert inline without a TypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
