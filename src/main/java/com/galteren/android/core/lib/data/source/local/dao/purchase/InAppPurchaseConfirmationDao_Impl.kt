/*
 * Backs the in-app purchase confirmation DAO with three statement adapters over the
 * inAppPurchaseConfirmation table: one replaces on conflict, one ignores conflicts and one updates
 * by orderId. The constructor builds all three once, and each public method runs its adapter
 * through performBlocking on the shared database as a writing transaction. All three bind the same
 * nine columns in the same order, turning the two dates into nullable timestamps and the two flags
 * into 1 or 0. Any column change must therefore be mirrored in every SQL string and every bind
 * body.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.converter.DateConverter
import kotlin.reflect.KClass

class InAppPurchaseConfirmationDao_Impl(
  __db: RoomDatabase,
) : InAppPurchaseConfirmationDao {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll, so each of them overwrites a row whose orderId
   * already exists instead of failing.
   */
  private val __insertAdapterOfInAppPurchaseConfirmationEntity: EntityInsertAdapter<InAppPurchaseConfirmationEntity>

  /**
   * Used only by insertAllIgnoreConflict, so a row whose orderId already exists stays as stored
   * and the incoming one is dropped.
   */
  private val __insertAdapterOfInAppPurchaseConfirmationEntity_1: EntityInsertAdapter<InAppPurchaseConfirmationEntity>

  private val __updateAdapterOfInAppPurchaseConfirmationEntity: EntityDeleteOrUpdateAdapter<InAppPurchaseConfirmationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfInAppPurchaseConfirmationEntity =
      object : EntityInsertAdapter<InAppPurchaseConfirmationEntity>() {
        // Placeholders are numbered 1 to 9 in the listed column order, and bind must use the same
        // positions.
        protected override
        fun createQuery(): String =
            "INSERT OR REPLACE INTO `inAppPurchaseConfirmation` (`orderId`,`productId`,`roleTypeId`,`purchaseDate`,`expirationDate`,`active`,`receipt`,`subscriptionCurrent`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)"

        protected override
        fun bind(statement: SQLiteStatement, entity: InAppPurchaseConfirmationEntity) {
          statement.bindText(1, entity.orderId)
          statement.bindLong(2, entity.productId)
          statement.bindLong(3, entity.roleTypeId)
          // A null timestamp from the converter is stored as SQL NULL, so a missing purchaseDate
          // or expirationDate is kept as NULL.
          val _tmpPurchaseDate: Long? = DateConverter.dateToTimestamp(entity.purchaseDate)
          if (_tmpPurchaseDate == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmpPurchaseDate)
          }
          val _tmpExpirationDate: Long? = DateConverter.dateToTimestamp(entity.expirationDate)
          if (_tmpExpirationDate == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpExpirationDate)
          }
          // Booleans become integers, so active true is stored as 1 and false as 0.
          val _tmp: Int = if (entity.active) 1 else 0
          statement.bindLong(6, _tmp.toLong())
          statement.bindText(7, entity.receipt)
          val _tmp_1: Int = if (entity.subscriptionCurrent) 1 else 0
          statement.bindLong(8, _tmp_1.toLong())
          statement.bindLong(9, entity.accountId)
        }
      }
    this.__insertAdapterOfInAppPurchaseConfirmationEntity_1 =
      object : EntityInsertAdapter<InAppPurchaseConfirmationEntity>() {
        protected override
        fun createQuery(): String =
            "INSERT OR IGNORE INTO `inAppPurchaseConfirmation` (`orderId`,`productId`,`roleTypeId`,`purchaseDate`,`expirationDate`,`active`,`receipt`,`subscriptionCurrent`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)"

        protected override
        fun bind(statement: SQLiteStatement, entity: InAppPurchaseConfirmationEntity) {
          statement.bindText(1, entity.orderId)
          statement.bindLong(2, entity.productId)
          statement.bindLong(3, entity.roleTypeId)
          val _tmpPurchaseDate: Long? = DateConverter.dateToTimestamp(entity.purchaseDate)
          if (_tmpPurchaseDate == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmpPurchaseDate)
          }
          val _tmpExpirationDate: Long? = DateConverter.dateToTimestamp(entity.expirationDate)
          if (_tmpExpirationDate == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpExpirationDate)
          }
          val _tmp: Int = if (entity.active) 1 else 0
          statement.bindLong(6, _tmp.toLong())
          statement.bindText(7, entity.receipt)
          val _tmp_1: Int = if (entity.subscriptionCurrent) 1 else 0
          statement.bindLong(8, _tmp_1.toLong())
          statement.bindLong(9, entity.accountId)
        }
      }
    this.__updateAdapterOfInAppPurchaseConfirmationEntity =
      object : EntityDeleteOrUpdateAdapter<InAppPurchaseConfirmationEntity>() {
        protected override
        // The tenth placeholder finds the row by its orderId, and the SET writes that same orderId
        // back, so this update never renames a key; an entity with no matching row changes
        // nothing.
        fun createQuery(): String =
            "UPDATE OR ABORT `inAppPurchaseConfirmation` SET `orderId` = ?,`productId` = ?,`roleTypeId` = ?,`purchaseDate` = ?,`expirationDate` = ?,`active` = ?,`receipt` = ?,`subscriptionCurrent` = ?,`accountId` = ? WHERE `orderId` = ?"

        protected override
        fun bind(statement: SQLiteStatement, entity: InAppPurchaseConfirmationEntity) {
          statement.bindText(1, entity.orderId)
          statement.bindLong(2, entity.productId)
          statement.bindLong(3, entity.roleTypeId)
          val _tmpPurchaseDate: Long? = DateConverter.dateToTimestamp(entity.purchaseDate)
          if (_tmpPurchaseDate == null) {
            statement.bindNull(4)
          } else {
            statement.bindLong(4, _tmpPurchaseDate)
          }
          val _tmpExpirationDate: Long? = DateConverter.dateToTimestamp(entity.expirationDate)
          if (_tmpExpirationDate == null) {
            statement.bindNull(5)
          } else {
            statement.bindLong(5, _tmpExpirationDate)
          }
          val _tmp: Int = if (entity.active) 1 else 0
          statement.bindLong(6, _tmp.toLong())
          statement.bindText(7, entity.receipt)
          val _tmp_1: Int = if (entity.subscriptionCurrent) 1 else 0
          statement.bindLong(8, _tmp_1.toLong())
          statement.bindLong(9, entity.accountId)
          // Binds the WHERE key from the same entity, matching the value written in slot 1.
          statement.bindText(10, entity.orderId)
        }
      }
  }

  /**
   * Runs as a writable call inside a transaction; the returned Long is the SQLite rowid, not the
   * text orderId key.
   */
  public override fun insert(obj: InAppPurchaseConfirmationEntity): Long = performBlocking(this.__db, false, true) { _connection  ->
    val _result: Long =
        __insertAdapterOfInAppPurchaseConfirmationEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Uses the same replace-on-conflict statement as insert but discards the row id.
   */
  public override fun insertOrReplace(obj: InAppPurchaseConfirmationEntity): Unit = performBlocking(this.__db, false, true) { _connection  ->
    __insertAdapterOfInAppPurchaseConfirmationEntity.insert(_connection, obj)
  }

  /**
   * Returns one rowid per entity, in input order.
   */
  public override fun insertAll(objs: List<InAppPurchaseConfirmationEntity>): List<Long> = performBlocking(this.__db, false, true) { _connection  ->
    val _result: List<Long> =
        __insertAdapterOfInAppPurchaseConfirmationEntity.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Conflicts are skipped row by row, so one duplicate orderId does not stop the other entities
   * from being inserted.
   */
  public override fun insertAllIgnoreConflict(objs: List<InAppPurchaseConfirmationEntity>): List<Long> = performBlocking(this.__db, false, true) { _connection  ->
    val _result: List<Long> =
        __insertAdapterOfInAppPurchaseConfirmationEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * With UPDATE OR ABORT, a constraint failure aborts the statement and surfaces as an error from
   * this call.
   */
  public override fun update(obj: InAppPurchaseConfirmationEntity): Unit = performBlocking(this.__db, false, true) { _connection  ->
    __updateAdapterOfInAppPurchaseConfirmationEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because the dates go through direct DateConverter calls inside the bind bodies.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
