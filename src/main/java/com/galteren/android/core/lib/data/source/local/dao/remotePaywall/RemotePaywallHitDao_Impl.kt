/*
 * Implements the paywall hit DAO on a RoomDatabase. The constructor builds three statement
 * adapters, and each one binds an entity's four Long fields to positional parameters. Each write
 * method hands one adapter to performBlocking, which runs it on a writable connection inside a
 * transaction. The replace-on-conflict adapter backs insert, insertOrReplace and insertAll. The
 * ignore-conflict adapter backs only insertAllIgnoreConflict. The lookup binds account, dialog and
 * time to a read-only query and maps at most one row into an entity.
 */
package com.galteren.android.core.lib.data.source.local.dao.remotePaywall

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class RemotePaywallHitDao_Impl(
  __db: RoomDatabase,
) : RemotePaywallHitDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRemotePaywallHitEntity: EntityInsertAdapter<RemotePaywallHitEntity>

  private val __insertAdapterOfRemotePaywallHitEntity_1:
      EntityInsertAdapter<RemotePaywallHitEntity>

  private val __updateAdapterOfRemotePaywallHitEntity:
      EntityDeleteOrUpdateAdapter<RemotePaywallHitEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRemotePaywallHitEntity = object :
        EntityInsertAdapter<RemotePaywallHitEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh key. For example, an
      // entity with the default id 0 gets a new row, while id 5 replaces any existing row 5
      // because of OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `remotePaywallHit` (`remotePaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemotePaywallHitEntity) {
        statement.bindLong(1, entity.remotePaywallHitId)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.hitTimestamp)
      }
    }
    // Same columns and id handling as the adapter above, but OR IGNORE skips a row whose key
    // already exists instead of replacing it.
    this.__insertAdapterOfRemotePaywallHitEntity_1 = object :
        EntityInsertAdapter<RemotePaywallHitEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `remotePaywallHit` (`remotePaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemotePaywallHitEntity) {
        statement.bindLong(1, entity.remotePaywallHitId)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.hitTimestamp)
      }
    }
    // OR ABORT makes a constraint violation abort this statement and throw, rather than replace or
    // skip.
    this.__updateAdapterOfRemotePaywallHitEntity = object :
        EntityDeleteOrUpdateAdapter<RemotePaywallHitEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `remotePaywallHit` SET `remotePaywallHitId` = ?,`dialogId` = ?,`accountId` = ?,`hitTimestamp` = ? WHERE `remotePaywallHitId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RemotePaywallHitEntity) {
        statement.bindLong(1, entity.remotePaywallHitId)
        statement.bindLong(2, entity.dialogId)
        statement.bindLong(3, entity.accountId)
        statement.bindLong(4, entity.hitTimestamp)
        // The id is bound a second time for the WHERE clause. Parameter 1 rewrites the key with
        // the same value, so the row keeps its id. An id with no matching row changes nothing.
        statement.bindLong(5, entity.remotePaywallHitId)
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the write. A key clash replaces the stored row rather
   * than failing.
   */
  public override fun insert(obj: RemotePaywallHitEntity): Long = performBlocking(__db,
      false, true) { _connection ->
    return@performBlocking __insertAdapterOfRemotePaywallHitEntity.insertAndReturnId(_connection,
        obj)
  }

  /**
   * Uses the same replacing adapter as insert but discards the rowid.
   */
  public override fun insertOrReplace(obj: RemotePaywallHitEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRemotePaywallHitEntity.insert(_connection, obj)
  }

  /**
   * All rows are written in one transaction, and the result holds one id per input in input order.
   */
  public override fun insertAll(objs: List<RemotePaywallHitEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfRemotePaywallHitEntity.insertAndReturnIdsList(_connection,
        objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<RemotePaywallHitEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    return@performBlocking __insertAdapterOfRemotePaywallHitEntity_1.insertAndReturnIdsList(_connection,
        objs)
  }

  /**
   * The affected-row count from handle is dropped, so updating an absent id returns normally.
   */
  public override fun update(obj: RemotePaywallHitEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfRemotePaywallHitEntity.handle(_connection, obj)
  }

  public override
      fun getRemotePaywallHit(
    accountId: Long,
    dialogId: Long,
    timestamp: Long,
  ): RemotePaywallHitEntity? {
    // trimMargin strips the leading "|" margins, leaving the same SQL as the @Query annotation
    // with ? placeholders.
    val _sql: String = """
        |
        |        SELECT * FROM remotePaywallHit
        |        WHERE accountId = ?
        |        AND dialogId = ?
        |        AND hitTimestamp >= ?
        |    
        """.trimMargin()
    // The flags request a read-only connection with no transaction, unlike the write methods.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        // Each lookup throws if the column is missing from the result set.
        val _columnIndexOfRemotePaywallHitId: Int = getColumnIndexOrThrow(_stmt,
            "remotePaywallHitId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfHitTimestamp: Int = getColumnIndexOrThrow(_stmt, "hitTimestamp")
        val _result: RemotePaywallHitEntity?
        if (_stmt.step()) {
          val _tmpRemotePaywallHitId: Long
          _tmpRemotePaywallHitId = _stmt.getLong(_columnIndexOfRemotePaywallHitId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpHitTimestamp: Long
          _tmpHitTimestamp = _stmt.getLong(_columnIndexOfHitTimestamp)
          // The arguments follow the data class's declared field order: id, dialog, account,
          // timestamp.
          _result = RemotePaywallHitEntity(_tmpRemotePaywallHitId,_tmpDialogId,_tmpAccountId,_tmpHitTimestamp)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
