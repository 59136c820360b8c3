/*
 * Gives Room-backed, blocking access to the accountFavoriteContent table, which links an account
 * to content of a given content type. All writes go through three adapters built once in init. Two
 * are inserts that differ only in their conflict clause, and one is an update. The write methods
 * ask performBlocking for a writable connection inside a transaction. The read and delete methods
 * prepare their own SQL, bind the ids in placeholder order, step the statement and close it in
 * finally, so a failed bind or read never leaves a statement open. Every column is a Long, so no
 * type converters are involved.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class AccountFavoriteContentDao_Impl(
  __db: RoomDatabase,
) : AccountFavoriteContentDao {
  /**
   * Every method hands this database to performBlocking to obtain a connection; it is assigned in
   * init before the adapters are built.
   */
  private val __db: RoomDatabase

  /**
   * Backs the REPLACE insert: a row with the same three key values is deleted and written again,
   * so inserting a duplicate never throws.
   */
  private val __insertAdapterOfAccountFavoriteContentEntity:
      EntityInsertAdapter<AccountFavoriteContentEntity>

  /**
   * Backs the IGNORE insert: a row whose key already exists is skipped without error, and the
   * stored row stays as it was.
   */
  private val __insertAdapterOfAccountFavoriteContentEntity_1:
      EntityInsertAdapter<AccountFavoriteContentEntity>

  private val __updateAdapterOfAccountFavoriteContentEntity:
      EntityDeleteOrUpdateAdapter<AccountFavoriteContentEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfAccountFavoriteContentEntity = object :
        EntityInsertAdapter<AccountFavoriteContentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `accountFavoriteContent` (`contentId`,`accountId`,`contentTypeId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountFavoriteContentEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.contentTypeId)
      }
    }
    this.__insertAdapterOfAccountFavoriteContentEntity_1 = object :
        EntityInsertAdapter<AccountFavoriteContentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `accountFavoriteContent` (`contentId`,`accountId`,`contentTypeId`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccountFavoriteContentEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.contentTypeId)
      }
    }
    this.__updateAdapterOfAccountFavoriteContentEntity = object :
        EntityDeleteOrUpdateAdapter<AccountFavoriteContentEntity>() {
      // SET and WHERE take the same three fields from the entity, so the statement only matches a
      // row that already holds exactly those values. OR ABORT makes a constraint failure throw and
      // undo this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `accountFavoriteContent` SET `contentId` = ?,`accountId` = ?,`contentTypeId` = ? WHERE `contentId` = ? AND `accountId` = ? AND `contentTypeId` = ?"

      // Placeholders are 1-based: positions 1 to 3 fill SET, and 4 to 6 repeat the same values for
      // WHERE.
      protected override fun bind(statement: SQLiteStatement, entity: AccountFavoriteContentEntity) {
        statement.bindLong(1, entity.contentId)
        statement.bindLong(2, entity.accountId)
        statement.bindLong(3, entity.contentTypeId)
        statement.bindLong(4, entity.contentId)
        statement.bindLong(5, entity.accountId)
        statement.bindLong(6, entity.contentTypeId)
      }
    }
  }

  /**
   * The false and true flags ask for a writable connection inside a transaction. Because the key
   * is composite, the returned Long is the rowid SQLite assigned to the row, not any of the three
   * ids.
   */
  public override fun insert(obj: AccountFavoriteContentEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAccountFavoriteContentEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Runs the same REPLACE statement as insert but discards the rowid.
   */
  public override fun insertOrReplace(obj: AccountFavoriteContentEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAccountFavoriteContentEntity.insert(_connection, obj)
  }

  /**
   * All rows are written in one transaction, so a failure partway rolls every row back. The list
   * holds one rowid per entity, in input order.
   */
  public override fun insertAll(objs: List<AccountFavoriteContentEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountFavoriteContentEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Uses the IGNORE adapter, so an existing key yields -1 at its position instead of a rowid. For
   * example, inserting one new favorite and one already stored favorite gives [rowid, -1].
   */
  public override fun insertAllIgnoreConflict(objs: List<AccountFavoriteContentEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfAccountFavoriteContentEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Matches by the entity's own key values. If no row matches, nothing is touched and no error is
   * raised.
   */
  public override fun update(obj: AccountFavoriteContentEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAccountFavoriteContentEntity.handle(_connection, obj)
  }

  public override fun getAccountFavorites(accountId: Long, contentTypeId: Long): List<AccountFavoriteContentEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM accountFavoriteContent
        |            WHERE accountId = ?
        |            AND contentTypeId = ?
        |        
        """.trimMargin()
    // Uses a read-only connection without a transaction (true, false). The query has no ORDER BY,
    // so rows come back in whatever order SQLite scans them.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentTypeId)
        // Column positions are looked up by name once, before stepping, and the lookup throws if
        // the SELECT * result lacks any of them.
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "contentId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfContentTypeId: Int = getColumnIndexOrThrow(_stmt, "contentTypeId")
        val _result: MutableList<AccountFavoriteContentEntity> = mutableListOf()
        // Each step() moves to the next matching row. An account with no favorites of this type
        // gets an empty list, never null.
        while (_stmt.step()) {
          val _item: AccountFavoriteContentEntity
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpContentTypeId: Long
          _tmpContentTypeId = _stmt.getLong(_columnIndexOfContentTypeId)
          _item = AccountFavoriteContentEntity(_tmpContentId,_tmpAccountId,_tmpContentTypeId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAccountFavorite(
    accountId: Long,
    contentId: Long,
    contentTypeId: Long,
  ): AccountFavoriteContentEntity? {
    val _sql: String = """
        |
        |            SELECT * FROM accountFavoriteContent
        |            WHERE accountId = ?
        |            AND contentId = ?
        |            AND contentTypeId = ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, contentTypeId)
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "contentId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfContentTypeId: Int = getColumnIndexOrThrow(_stmt, "contentTypeId")
        val _result: AccountFavoriteContentEntity?
        if (_stmt.step()) {
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpContentTypeId: Long
          _tmpContentTypeId = _stmt.getLong(_columnIndexOfContentTypeId)
          _result = AccountFavoriteContentEntity(_tmpContentId,_tmpAccountId,_tmpContentTypeId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every favorite of the account for the given content type, whatever its contentId.
   * Matching no rows is not an error.
   */
  public override fun deleteAccountFavoritesByContent(accountId: Long, contentTypeId: Long) {
    val _sql: String = """
        |
        |            DELETE FROM accountFavoriteContent
        |            WHERE accountId = ?
        |            AND contentTypeId = ?
        |        
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentTypeId)
        // A DELETE produces no result rows, so a single step() runs it to completion. The number
        // of removed rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes at most one row, because the three values together form the whole primary key.
   */
  public override fun deleteAccountFavorite(
    accountId: Long,
    contentId: Long,
    contentTypeId: Long,
  ) {
    val _sql: String = """
        |
        |            DELETE FROM accountFavoriteContent
        |            WHERE accountId = ?
        |            AND contentId = ?
        |            AND contentTypeId = ?
        |        
        """.trimMargin()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, contentId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, contentTypeId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Room binds every entity field directly as a Long, so no converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
