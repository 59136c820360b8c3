/*
 * Room-backed implementation of ActivityDao for the activity table. Writes run through
 * performBlocking with a writable transaction and delegate to three shared adapters (replace,
 * ignore, update). createActivity wraps the base-class logic in a transaction, and that logic in
 * turn calls getActivity and then insert or update here. getActivity maps at most one row, reading
 * each column by name.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class ActivityDao_Impl(
  __db: RoomDatabase,
) : ActivityDao() {
  private val __db: RoomDatabase

  /**
   * OR REPLACE adapter behind insert, insertOrReplace and insertAll.
   */
  private val __insertAdapterOfActivityEntity: EntityInsertAdapter<ActivityEntity>

  /**
   * OR IGNORE adapter, used only by insertAllIgnoreConflict.
   */
  private val __insertAdapterOfActivityEntity_1: EntityInsertAdapter<ActivityEntity>

  /**
   * UPDATE OR ABORT adapter keyed on activityId.
   */
  private val __updateAdapterOfActivityEntity: EntityDeleteOrUpdateAdapter<ActivityEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfActivityEntity = ActivityInsertAdapter()
    this.__insertAdapterOfActivityEntity_1 = ActivityInsertIgnoreAdapter()
    this.__updateAdapterOfActivityEntity = ActivityUpdateAdapter()
  }

  /**
   * A row with the same activityId is replaced, because this adapter is OR REPLACE.
   */
  public override fun insert(obj: ActivityEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfActivityEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: ActivityEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfActivityEntity.insert(_connection, obj)
  }

  /**
   * One transaction for the whole list; ids come back in input order.
   */
  public override fun insertAll(objs: List<ActivityEntity>): List<Long> = performBlocking(__db, false,
      true) { _connection ->
    val _result: List<Long> = __insertAdapterOfActivityEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * For each activityId already present, the row is skipped and -1 is returned at its position.
   */
  public override fun insertAllIgnoreConflict(objs: List<ActivityEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfActivityEntity_1.insertAndReturnIdsList(_connection,
        objs)
    _result
  }

  /**
   * Does nothing if no row has the entity's activityId.
   */
  public override fun update(obj: ActivityEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfActivityEntity.handle(_connection, obj)
  }

  /**
   * The connection is not used here; the transaction this call opens makes getActivity and the
   * insert or update inside super run as one unit.
   */
  protected override fun createActivity(activity: ActivityEntity): Unit = performBlocking(__db,
      false, true) { _ ->
    super@ActivityDao_Impl.createActivity(activity)
  }

  /**
   * Read-only query without a transaction; returns null when no row has this activityId.
   */
  public override fun getActivity(activityId: Long): ActivityEntity? {
    val _sql: String = "\n        SELECT * FROM activity\n        WHERE activityId = ?\n    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, activityId)
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _columnIndexOfActivityPoints: Int = getColumnIndexOrThrow(_stmt, "activityPoints")
        val _columnIndexOfActivityTypeId: Int = getColumnIndexOrThrow(_stmt, "activityTypeId")
        val _columnIndexOfActivityTypeVariantId: Int = getColumnIndexOrThrow(_stmt,
            "activityTypeVariantId")
        val _columnIndexOfThumbnailURL: Int = getColumnIndexOrThrow(_stmt, "thumbnailURL")
        val _columnIndexOfMetadataTitle: Int = getColumnIndexOrThrow(_stmt, "metadataTitle")
        val _result: ActivityEntity?
        if (_stmt.step()) {
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpActivityPoints: Int
          // activityPoints and activityTypeVariantId are stored as 64-bit integers and narrowed to
          // Int; out-of-range values wrap.
          _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpActivityTypeVariantId: Int
          _tmpActivityTypeVariantId = _stmt.getLong(_columnIndexOfActivityTypeVariantId).toInt()
          val _tmpThumbnailURL: String?
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _tmpThumbnailURL = null
          } else {
            _tmpThumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL)
          }
          val _tmpMetadataTitle: String?
          if (_stmt.isNull(_columnIndexOfMetadataTitle)) {
            _tmpMetadataTitle = null
          } else {
            _tmpMetadataTitle = _stmt.getText(_columnIndexOfMetadataTitle)
          }
          // Argument order must match the ActivityEntity constructor: id, points, type id, variant
          // id, thumbnail, title.
          _result = ActivityEntity(_tmpActivityId,_tmpActivityPoints,_tmpActivityTypeId,_tmpActivityTypeVariantId,_tmpThumbnailURL,_tmpMetadataTitle)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
