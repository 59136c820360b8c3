/*
 * Writes and reads purchase receipt rows in the inAppPurchaseReceipt table through Room's blocking
 * connection helper. The init block builds three statement adapters once, and each binds the
 * entity's eight fields in the same column order. The write methods choose an adapter by conflict
 * policy and run it on a writable connection inside a transaction. getPurchaseReceipt prepares its
 * own SELECT on a read-only connection without a transaction. The database handle is the only
 * state the methods share.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "LocalVariableName")
public class InAppPurchaseReceiptDao_Impl(
  __db: RoomDatabase,
) : InAppPurchaseReceiptDao {
  private val __db: RoomDatabase

  /**
   * REPLACE-policy adapter, shared by insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfInAppPurchaseReceiptEntity:
      EntityInsertAdapter<InAppPurchaseReceiptEntity>

  /**
   * IGNORE-policy adapter, used only by insertAllIgnoreConflict.
   */
  private val __insertOrIgnoreAdapter: EntityInsertAdapter<InAppPurchaseReceiptEntity>

  /**
   * Update adapter that matches the row to change by its orderId primary key.
   */
  private val __updateAdapter: EntityDeleteOrUpdateAdapter<InAppPurchaseReceiptEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfInAppPurchaseReceiptEntity = object :
        EntityInsertAdapter<InAppPurchaseReceiptEntity>() {
      // OR REPLACE means an existing row with the same orderId is dropped and the new one written,
      // so a repeated orderId never raises a constraint error here.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `inAppPurchaseReceipt` (`orderId`,`purchaseToken`,`accountId`,`purchaseReceipt`,`currencyCode`,`amount`,`displayPrice`,`validationStatus`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholder indexes must follow the column list in createQuery. validationStatus is
      // widened from Int to Long, and getPurchaseReceipt narrows it back when reading.
      protected override fun bind(statement: SQLiteStatement, entity: InAppPurchaseReceiptEntity) {
        statement.bindText(1, entity.orderId)
        statement.bindText(2, entity.purchaseToken)
        statement.bindLong(3, entity.accountId)
        statement.bindText(4, entity.purchaseReceipt)
        statement.bindText(5, entity.currencyCode)
        statement.bindDouble(6, entity.amount.toDouble())
        statement.bindText(7, entity.displayPrice)
        statement.bindLong(8, entity.validationStatus.toLong())
      }
    }
    this.__insertOrIgnoreAdapter = object : EntityInsertAdapter<InAppPurchaseReceiptEntity>() {
      // OR IGNORE leaves a stored row with the same orderId untouched and skips the new one
      // without error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `inAppPurchaseReceipt` (`orderId`,`purchaseToken`,`accountId`,`purchaseReceipt`,`currencyCode`,`amount`,`displayPrice`,`validationStatus`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InAppPurchaseReceiptEntity) {
        statement.bindText(1, entity.orderId)
        statement.bindText(2, entity.purchaseToken)
        statement.bindLong(3, entity.accountId)
        statement.bindText(4, entity.purchaseReceipt)
        statement.bindText(5, entity.currencyCode)
        statement.bindDouble(6, entity.amount.toDouble())
        statement.bindText(7, entity.displayPrice)
        statement.bindLong(8, entity.validationStatus.toLong())
      }
    }
    this.__updateAdapter = object : EntityDeleteOrUpdateAdapter<InAppPurchaseReceiptEntity>() {
      // Rewrites every column of the matched row. OR ABORT undoes only this statement if a
      // constraint fails.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `inAppPurchaseReceipt` SET `orderId` = ?,`purchaseToken` = ?,`accountId` = ?,`purchaseReceipt` = ?,`currencyCode` = ?,`amount` = ?,`displayPrice` = ?,`validationStatus` = ? WHERE `orderId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InAppPurchaseReceiptEntity) {
        statement.bindText(1, entity.orderId)
        statement.bindText(2, entity.purchaseToken)
        statement.bindLong(3, entity.accountId)
        statement.bindText(4, entity.purchaseReceipt)
        statement.bindText(5, entity.currencyCode)
        statement.bindDouble(6, entity.amount.toDouble())
        statement.bindText(7, entity.displayPrice)
        statement.bindLong(8, entity.validationStatus.toLong())
        // The tenth-free ninth slot binds the WHERE key, so orderId is both set and matched and
        // the key itself never changes. If no row has this orderId, nothing is written.
        statement.bindText(9, entity.orderId)
      }
    }
  }

  /**
   * Returns the SQLite rowid of the written row, not its orderId.
   */
  public override fun insert(obj: InAppPurchaseReceiptEntity): Long = performBlocking(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfInAppPurchaseReceiptEntity.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Runs the same REPLACE statement as insert but discards the rowid.
   */
  public override fun insertOrReplace(obj: InAppPurchaseReceiptEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfInAppPurchaseReceiptEntity.insert(_connection, obj)
  }

  /**
   * Returns one id per input entity, in input order. The whole list is written in one transaction,
   * so a failure part way rolls all of it back.
   */
  public override fun insertAll(objs: List<InAppPurchaseReceiptEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfInAppPurchaseReceiptEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Rows whose orderId already exists are skipped, not replaced. The single transaction still
   * makes the batch all-or-nothing on a thrown error.
   */
  public override fun insertAllIgnoreConflict(objs: List<InAppPurchaseReceiptEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertOrIgnoreAdapter.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The changed-row count from handle is discarded, so updating a missing orderId passes silently.
   */
  public override fun update(obj: InAppPurchaseReceiptEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapter.handle(_connection, obj)
  }

  public override
      /**
       * Finds a receipt by accountId and purchaseToken. Because that pair is not the table key,
       * only the first matching row is returned, and a missing row throws instead of yielding
       * null.
       */
      fun getPurchaseReceipt(accountId: Long, purchaseToken: String): InAppPurchaseReceiptEntity =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM inAppPurchaseReceipt \n        WHERE accountId = ?\n        AND purchaseToken = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, accountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, purchaseToken)
      // Columns of SELECT * are looked up by name, so the table's physical column order does not
      // matter. A missing column throws.
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfPurchaseToken: Int = getColumnIndexOrThrow(_stmt, "purchaseToken")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfPurchaseReceipt: Int = getColumnIndexOrThrow(_stmt, "purchaseReceipt")
      val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
      val _columnIndexOfDisplayPrice: Int = getColumnIndexOrThrow(_stmt, "displayPrice")
      val _columnIndexOfValidationStatus: Int = getColumnIndexOrThrow(_stmt, "validationStatus")
      // step() moves to the first result row and returns false when there is none.
      val _result: InAppPurchaseReceiptEntity = if (_stmt.step()) {
        val _tmpOrderId: String
        _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
        val _tmpPurchaseToken: String
        _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken)
        val _tmpAccountId: Long
        _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
        val _tmpPurchaseReceipt: String
        _tmpPurchaseReceipt = _stmt.getText(_columnIndexOfPurchaseReceipt)
        val _tmpCurrencyCode: String
        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
        val _tmpAmount: Double
        _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
        val _tmpDisplayPrice: String
        _tmpDisplayPrice = _stmt.getText(_columnIndexOfDisplayPrice)
        val _tmpValidationStatus: Int
        // The column is read as Long and truncated to Int to match the entity field.
        _tmpValidationStatus = _stmt.getLong(_columnIndexOfValidationStatus).toInt()
        InAppPurchaseReceiptEntity(
          orderId = _tmpOrderId,
          purchaseToken = _tmpPurchaseToken,
          accountId = _tmpAccountId,
          purchaseReceipt = _tmpPurchaseReceipt,
          currencyCode = _tmpCurrencyCode,
          amount = _tmpAmount,
          displayPrice = _tmpDisplayPrice,
          validationStatus = _tmpValidationStatus,
        )
      } else {
        // error() throws IllegalStateException, so callers must know the row exists or catch it.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.purchase.InAppPurchaseReceiptEntity'.")
      }
      _result
    } finally {
      // Runs on both the return and the throwing path, so the prepared statement is always
      // released.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column is stored as text, integer or real without type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
