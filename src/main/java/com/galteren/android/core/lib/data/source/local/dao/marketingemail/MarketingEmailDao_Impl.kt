/*
 * Implements the marketing-email DAO on a Room database by running each call as SQL on a
 * connection from performBlocking. The init block builds three adapters once: insert-or-replace,
 * insert-or-ignore and update. Each binds the same eight entity fields in column order. Write
 * methods run on a writable connection inside a transaction and pass the entity to one adapter.
 * The lookup runs read-only, reads at most one row and maps its columns back into a
 * MarketingEmailEntity. All methods share only the constructor's database and block the calling
 * thread until the SQL finishes.
 */
package com.galteren.android.core.lib.data.source.local.dao.marketingemail

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
/**
 * Each method reaches SQLite only through __db; the adapters hold SQL text and binding logic but
 * no connection.
 */
public class MarketingEmailDao_Impl(
  private val __db: RoomDatabase,
) : MarketingEmailDao() {
  /**
   * Shared by insert, insertOrReplace and insertAll, so all three delete any existing row with the
   * same key and insert the new one.
   */
  private val insertAdapterOfMarketingEmailEntity: EntityInsertAdapter<MarketingEmailEntity>

  /**
   * Used only by insertAllIgnoreConflict; a row whose key already exists is left untouched.
   */
  private val insertIgnoreAdapterOfMarketingEmailEntity: EntityInsertAdapter<MarketingEmailEntity>

  private val updateAdapterOfMarketingEmailEntity: EntityDeleteOrUpdateAdapter<MarketingEmailEntity>

  public companion object {
    // Empty because every column is a Long or Boolean that SQLite stores directly.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  init {
    insertAdapterOfMarketingEmailEntity = object : EntityInsertAdapter<MarketingEmailEntity>() {
      // nullif turns a zero id into NULL so SQLite assigns the next key. An entity with the
      // default id 0 gets a fresh row, while one with id 5 replaces row 5. Booleans are written as
      // 1 or 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `marketingEmailDisplayed` (`marketingEmailDisplayId`,`isAccepted`,`isWlsCompletedDisplayed`,`isThreeDaysSteakDisplayed`,`isPermissionPageDisplayed`,`isNotificationEnabled`,`accountId`,`displayTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MarketingEmailEntity) {
        statement.bindLong(1, entity.marketingEmailDisplayId)
        statement.bindBoolean(2, entity.isAccepted)
        statement.bindBoolean(3, entity.isWlsCompletedDisplayed)
        statement.bindBoolean(4, entity.isThreeDaysSteakDisplayed)
        statement.bindBoolean(5, entity.isPermissionPageDisplayed)
        statement.bindBoolean(6, entity.isNotificationEnabled)
        statement.bindLong(7, entity.accountId)
        statement.bindLong(8, entity.displayTimestamp)
      }
    }
    this.insertIgnoreAdapterOfMarketingEmailEntity = object :
        EntityInsertAdapter<MarketingEmailEntity>() {
      // Same columns and nullif rule as the replace adapter, but a key clash skips the row instead
      // of deleting the old one.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `marketingEmailDisplayed` (`marketingEmailDisplayId`,`isAccepted`,`isWlsCompletedDisplayed`,`isThreeDaysSteakDisplayed`,`isPermissionPageDisplayed`,`isNotificationEnabled`,`accountId`,`displayTimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MarketingEmailEntity) {
        statement.bindLong(1, entity.marketingEmailDisplayId)
        statement.bindBoolean(2, entity.isAccepted)
        statement.bindBoolean(3, entity.isWlsCompletedDisplayed)
        statement.bindBoolean(4, entity.isThreeDaysSteakDisplayed)
        statement.bindBoolean(5, entity.isPermissionPageDisplayed)
        statement.bindBoolean(6, entity.isNotificationEnabled)
        statement.bindLong(7, entity.accountId)
        statement.bindLong(8, entity.displayTimestamp)
      }
    }
    this.updateAdapterOfMarketingEmailEntity = object :
        EntityDeleteOrUpdateAdapter<MarketingEmailEntity>() {
      // Every column is rewritten, including the key set to its own value, and only the row with a
      // matching id changes. An entity still holding the default id 0 matches no row stored
      // through these adapters, since they store 0 as NULL.
      protected override fun createQuery(): String = "UPDATE OR ABORT `marketingEmailDisplayed` SET `marketingEmailDisplayId` = ?,`isAccepted` = ?,`isWlsCompletedDisplayed` = ?,`isThreeDaysSteakDisplayed` = ?,`isPermissionPageDisplayed` = ?,`isNotificationEnabled` = ?,`accountId` = ?,`displayTimestamp` = ? WHERE `marketingEmailDisplayId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MarketingEmailEntity) {
        statement.bindLong(1, entity.marketingEmailDisplayId)
        statement.bindBoolean(2, entity.isAccepted)
        statement.bindBoolean(3, entity.isWlsCompletedDisplayed)
        statement.bindBoolean(4, entity.isThreeDaysSteakDisplayed)
        statement.bindBoolean(5, entity.isPermissionPageDisplayed)
        statement.bindBoolean(6, entity.isNotificationEnabled)
        statement.bindLong(7, entity.accountId)
        statement.bindLong(8, entity.displayTimestamp)
        // Index 9 feeds the WHERE clause, so the entity's own id selects the row to overwrite.
        statement.bindLong(9, entity.marketingEmailDisplayId)
      }
    }
  }

  /**
   * Returns the row id SQLite assigned or kept, e.g. the new key when the entity's id was 0.
   */
  public override fun insert(obj: MarketingEmailEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    insertAdapterOfMarketingEmailEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Same replace statement as insert, but the resulting row id is discarded.
   */
  public override fun insertOrReplace(obj: MarketingEmailEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    insertAdapterOfMarketingEmailEntity.insert(_connection, obj)
  }

  /**
   * All rows share one transaction, so a failure on any row leaves none written; ids come back in
   * list order.
   */
  public override fun insertAll(objs: List<MarketingEmailEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    insertAdapterOfMarketingEmailEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * Rows whose key already exists are skipped and report -1 in the returned list instead of a row
   * id.
   */
  public override fun insertAllIgnoreConflict(objs: List<MarketingEmailEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    insertIgnoreAdapterOfMarketingEmailEntity.insertAndReturnIdsList(_connection, objs)
  }

  /**
   * The count of changed rows is dropped, so a caller cannot tell whether any row matched.
   */
  public override fun update(obj: MarketingEmailEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    updateAdapterOfMarketingEmailEntity.handle(_connection, obj)
  }

  /**
   * Read-only connection with no transaction; returns null when no row has the given accountId.
   */
  public override fun getMarketingEmailDisplayed(accountId: Long): MarketingEmailEntity? {
    val _sql: String = " SELECT * FROM marketingEmailDisplayed WHERE accountId = ? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, accountId)
        // Indices are looked up by name on the prepared statement, so table column order does not
        // matter. A missing column throws before any row is read.
        val _columnIndexOfMarketingEmailDisplayId: Int = getColumnIndexOrThrow(_stmt,
            "marketingEmailDisplayId")
        val _columnIndexOfIsAccepted: Int = getColumnIndexOrThrow(_stmt, "isAccepted")
        val _columnIndexOfIsWlsCompletedDisplayed: Int = getColumnIndexOrThrow(_stmt,
            "isWlsCompletedDisplayed")
        val _columnIndexOfIsThreeDaysSteakDisplayed: Int = getColumnIndexOrThrow(_stmt,
            "isThreeDaysSteakDisplayed")
        val _columnIndexOfIsPermissionPageDisplayed: Int = getColumnIndexOrThrow(_stmt,
            "isPermissionPageDisplayed")
        val _columnIndexOfIsNotificationEnabled: Int = getColumnIndexOrThrow(_stmt,
            "isNotificationEnabled")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfDisplayTimestamp: Int = getColumnIndexOrThrow(_stmt, "displayTimestamp")
        val _result: MarketingEmailEntity?
        if (_stmt.step()) {
          val _tmpMarketingEmailDisplayId: Long
          _tmpMarketingEmailDisplayId = _stmt.getLong(_columnIndexOfMarketingEmailDisplayId)
          val _tmpIsAccepted: Boolean
          val _tmp: Int
          // Booleans are stored as integers; any nonzero value reads as true, e.g. 1 or 2 gives
          // true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsAccepted).toInt()
          _tmpIsAccepted = _tmp != 0
          val _tmpIsWlsCompletedDisplayed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsWlsCompletedDisplayed).toInt()
          _tmpIsWlsCompletedDisplayed = _tmp_1 != 0
          val _tmpIsThreeDaysSteakDisplayed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsThreeDaysSteakDisplayed).toInt()
          _tmpIsThreeDaysSteakDisplayed = _tmp_2 != 0
          val _tmpIsPermissionPageDisplayed: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsPermissionPageDisplayed).toInt()
          _tmpIsPermissionPageDisplayed = _tmp_3 != 0
          val _tmpIsNotificationEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNotificationEnabled).toInt()
          _tmpIsNotificationEnabled = _tmp_4 != 0
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpDisplayTimestamp: Long
          _tmpDisplayTimestamp = _stmt.getLong(_columnIndexOfDisplayTimestamp)
          _result =
              MarketingEmailEntity(_tmpMarketingEmailDisplayId,_tmpIsAccepted,_tmpIsWlsCompletedDisplayed,_tmpIsThreeDaysSteakDisplayed,_tmpIsPermissionPageDisplayed,_tmpIsNotificationEnabled,_tmpAccountId,_tmpDisplayTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs even when a column lookup or step throws, so the prepared statement is released on
        // every path.
        _stmt.close()
      }
    }
  }
}
