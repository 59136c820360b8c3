/*
 * Implements ActivityTestDao on Room's connection API by binding entity fields to prepared SQL and
 * mapping result rows back into entities. The init block builds three reusable statement adapters:
 * insert-or-replace, insert-or-ignore and an update keyed on activityId. Each write method borrows
 * a connection through performBlocking inside a write transaction and passes the entity to the
 * matching adapter. getActivityTest instead reads without a transaction, looks up column positions
 * by name and builds one ActivityTestEntity per row. The Int variant id is widened to a 64-bit
 * integer on write and narrowed again on read.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

import kotlin.reflect.KClass

public class ActivityTestDao_Impl(
  __db: RoomDatabase,
) : ActivityTestDao {
  private val __db: RoomDatabase

  /**
   * Backs insert, insertOrReplace and insertAll. A clashing key replaces the stored row, so if
   * insertAll holds two entities with the same activityId, the last one's values remain.
   */
  private val __insertAdapterOfActivityTestEntity: EntityInsertAdapter<ActivityTestEntity>

  /**
   * Used only by insertAllIgnoreConflict, where a clashing row keeps its stored values and the new
   * entity is dropped.
   */
  private val __insertAdapterOfActivityTestEntity_1: EntityInsertAdapter<ActivityTestEntity>

  private val __updateAdapterOfActivityTestEntity: EntityDeleteOrUpdateAdapter<ActivityTestEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfActivityTestEntity = object : EntityInsertAdapter<ActivityTestEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `activityTest` (`activityId`,`title`,`activityTypeId`,`activityTypeVariantId`,`dialogId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityTestEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.activityTypeId)
        statement.bindLong(4, entity.activityTypeVariantId.toLong())
        statement.bindLong(5, entity.dialogId)
      }
    }
    this.__insertAdapterOfActivityTestEntity_1 = object : EntityInsertAdapter<ActivityTestEntity>()
        {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `activityTest` (`activityId`,`title`,`activityTypeId`,`activityTypeVariantId`,`dialogId`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityTestEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.activityTypeId)
        statement.bindLong(4, entity.activityTypeVariantId.toLong())
        statement.bindLong(5, entity.dialogId)
      }
    }
    this.__updateAdapterOfActivityTestEntity = object :
        EntityDeleteOrUpdateAdapter<ActivityTestEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `activityTest` SET `activityId` = ?,`title` = ?,`activityTypeId` = ?,`activityTypeVariantId` = ?,`dialogId` = ? WHERE `activityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityTestEntity) {
        statement.bindLong(1, entity.activityId)
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.activityTypeId)
        statement.bindLong(4, entity.activityTypeVariantId.toLong())
        statement.bindLong(5, entity.dialogId)
        // Slot 6 feeds the WHERE clause the same activityId as slot 1, so update can never move a
        // row to a new id. An entity whose id matches no row changes nothing and raises no error.
        statement.bindLong(6, entity.activityId)
      }
    }
  }

  /**
   * The arguments false and true request a writable connection inside a transaction. Because the
   * adapter replaces on conflict, an existing activityId is overwritten rather than causing a
   * failure.
   */
  public override fun insert(obj: ActivityTestEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfActivityTestEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: ActivityTestEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfActivityTestEntity.insert(_connection, obj)
    }
  }

  /**
   * One transaction covers the whole list, so an exception partway through rolls back every row.
   * Ids come back in input order, and an empty list gives an empty result.
   */
  public override fun insertAll(objs: List<ActivityTestEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfActivityTestEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Room reports each skipped row's id as -1, which keeps the result the same length as objs.
   */
  public override fun insertAllIgnoreConflict(objs: List<ActivityTestEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfActivityTestEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The changed-row count from handle is discarded. OR ABORT makes a constraint violation throw
   * and undoes only this statement.
   */
  public override fun update(obj: ActivityTestEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfActivityTestEntity.handle(_connection, obj)
  }

  public override fun getActivityTest(dialogId: Long): List<ActivityTestEntity> {
    val _sql: String = """
        |
        |            SELECT * FROM activityTest
        |            WHERE dialogId = ?
        |        
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when binding, a column lookup or a row read
      // throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dialogId)
        // Columns are found by name, so their order in the table does not matter. A missing column
        // throws here, before any row is read.
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfActivityTypeVariantId: Int = getColumnIndexOrThrow(_stmt,
            "activityTypeVariantId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _result: MutableList<ActivityTestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivityTestEntity
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpActivityTypeVariantId: Int
          // Narrowing keeps only the low 32 bits, so a stored 2147483648 comes back as
          // -2147483648.
          _tmpActivityTypeVariantId = _stmt.getLong(_columnIndexOfActivityTypeVariantId).toInt()
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          _item =
              ActivityTestEntity(_tmpActivityId,_tmpTitle,_tmpActivityTypeId,_tmpActivityTypeVariantId,_tmpDialogId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every field is a Long, Int or String bound directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
