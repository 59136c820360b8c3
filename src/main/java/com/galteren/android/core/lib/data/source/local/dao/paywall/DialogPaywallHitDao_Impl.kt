/*
 * Implements the paywall hit DAO on a RoomDatabase by turning each operation into a prepared
 * SQLite statement. The constructor builds three entity adapters once (a replacing insert, an
 * ignoring insert and a primary-key update), and the write methods reuse them. Every operation
 * runs through performBlocking: writes run as read-write transactions and the two queries as
 * read-only calls.
 */
package com.galteren.android.core.lib.data.source.local.dao.paywall

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class DialogPaywallHitDao_Impl(
  __db: RoomDatabase,
) : DialogPaywallHitDao() {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, so a conflicting row is replaced rather than
   * failing.
   */
  private val __insertAdapterOfDialogPaywallHitEntity: EntityInsertAdapter<DialogPaywallHitEntity>

  /**
   * Backs only insertAllIgnoreConflict, so a conflicting row is skipped and the existing row is
   * kept.
   */
  private val __insertAdapterOfDialogPaywallHitEntity_1: EntityInsertAdapter<DialogPaywallHitEntity>

  private val __updateAdapterOfDialogPaywallHitEntity: EntityDeleteOrUpdateAdapter<DialogPaywallHitEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfDialogPaywallHitEntity = __EntityInsertAdapter()
    this.__insertAdapterOfDialogPaywallHitEntity_1 = __EntityInsertAdapter_1()
    this.__updateAdapterOfDialogPaywallHitEntity = __UpdateAdapterOfDialogPaywallHitEntity()
  }

  private fun __EntityInsertAdapter(): EntityInsertAdapter<DialogPaywallHitEntity> = object :
      EntityInsertAdapter<DialogPaywallHitEntity>() {
    // nullif turns an id of 0 into NULL so SQLite assigns a fresh row id. For example, an entity
    // with id 0 gets a new id, while id 7 overwrites row 7.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `dialogPaywallHit` (`dialogPaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DialogPaywallHitEntity) {
      statement.bindLong(1, entity.dialogPaywallHitId)
      statement.bindLong(2, entity.dialogId)
      statement.bindLong(3, entity.accountId)
      statement.bindLong(4, entity.hitTimestamp)
    }
  }

  private fun __EntityInsertAdapter_1(): EntityInsertAdapter<DialogPaywallHitEntity> = object :
      EntityInsertAdapter<DialogPaywallHitEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `dialogPaywallHit` (`dialogPaywallHitId`,`dialogId`,`accountId`,`hitTimestamp`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DialogPaywallHitEntity) {
      statement.bindLong(1, entity.dialogPaywallHitId)
      statement.bindLong(2, entity.dialogId)
      statement.bindLong(3, entity.accountId)
      statement.bindLong(4, entity.hitTimestamp)
    }
  }

  private fun __UpdateAdapterOfDialogPaywallHitEntity(): EntityDeleteOrUpdateAdapter<DialogPaywallHitEntity> = object :
      EntityDeleteOrUpdateAdapter<DialogPaywallHitEntity>() {
    // The row is found by its current id and that id is written back unchanged; if no row has that
    // id, nothing is updated.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `dialogPaywallHit` SET `dialogPaywallHitId` = ?,`dialogId` = ?,`accountId` = ?,`hitTimestamp` = ? WHERE `dialogPaywallHitId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DialogPaywallHitEntity) {
      statement.bindLong(1, entity.dialogPaywallHitId)
      statement.bindLong(2, entity.dialogId)
      statement.bindLong(3, entity.accountId)
      statement.bindLong(4, entity.hitTimestamp)
      // The fifth placeholder belongs to the WHERE clause, so the same id is bound twice.
      statement.bindLong(5, entity.dialogPaywallHitId)
    }
  }

  /**
   * The second and third arguments mark the call as not read-only and wrapped in a transaction;
   * the new row id is returned.
   */
  public override fun insert(obj: DialogPaywallHitEntity): Long = performBlocking(__db, false, true)
      { _connection ->
    val _result: Long = __insertAdapterOfDialogPaywallHitEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Uses the same replacing adapter as insert but discards the row id.
   */
  public override fun insertOrReplace(obj: DialogPaywallHitEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDialogPaywallHitEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<DialogPaywallHitEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDialogPaywallHitEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Uses the ignoring adapter, so rows that conflict with stored ones, such as an existing nonzero
   * id, are skipped instead of aborting the batch.
   */
  public override fun insertAllIgnoreConflict(objs: List<DialogPaywallHitEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDialogPaywallHitEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  public override fun update(obj: DialogPaywallHitEntity): Unit = performBlocking(__db, false, true)
      { _connection ->
    __updateAdapterOfDialogPaywallHitEntity.handle(_connection, obj)
  }

  /**
   * Runs as a read-only call without a transaction. Only the first matching row becomes an entity,
   * and null is returned when nothing matches.
   */
  public override fun getDialogPaywallHit(accountId: Long, dialogId: Long):
      DialogPaywallHitEntity? {
    // Same SQL as the annotation, with the named parameters replaced by positional placeholders
    // bound in order.
    val _sql: String = buildString {
      append("\n")
      append("        SELECT * FROM dialogPaywallHit\n")
      append("        WHERE accountId = ?\n")
      append("        AND dialogId = ?\n")
      append("    ")
    }
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dialogId)
        // Column positions are looked up by name because SELECT * leaves their order to the table
        // definition.
        val _columnIndexOfDialogPaywallHitId: Int = getColumnIndexOrThrow(_stmt, "dialogPaywallHitId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfHitTimestamp: Int = getColumnIndexOrThrow(_stmt, "hitTimestamp")
        val _result: DialogPaywallHitEntity?
        if (_stmt.step()) {
          val _tmpDialogPaywallHitId: Long
          _tmpDialogPaywallHitId = _stmt.getLong(_columnIndexOfDialogPaywallHitId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpHitTimestamp: Long
          _tmpHitTimestamp = _stmt.getLong(_columnIndexOfHitTimestamp)
          _result = DialogPaywallHitEntity(
            dialogPaywallHitId = _tmpDialogPaywallHitId,
            dialogId = _tmpDialogId,
            accountId = _tmpAccountId,
            hitTimestamp = _tmpHitTimestamp,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Counts the account's hits on dialogs other than dialogId at or after timestamp. Example: with
   * hits on dialog 5 at 100, dialog 6 at 200 and dialog 7 at 50, a call with dialogId 5 and
   * timestamp 100 counts only the dialog 6 hit and returns 1.
   */
  public override fun countAccountPaywallHits(
    accountId: Long,
    dialogId: Long,
    timestamp: Long,
  ): Int {
    val _sql: String = buildString {
      append("SELECT COUNT(dialogPaywallHitId) FROM dialogPaywallHit\n")
      append("         WHERE accountId = ?\n")
      append("         AND dialogId != ?\n")
      append("        AND hitTimestamp >= ?\n")
      append("    ")
    }
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, timestamp)
        val _result: Int
        // COUNT yields one row even when nothing matches, so the total is read from column 0; the
        // else branch is a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is a Long that binds without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
