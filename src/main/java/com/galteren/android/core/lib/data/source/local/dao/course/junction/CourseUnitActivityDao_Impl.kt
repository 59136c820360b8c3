package com.galteren.android.core.lib.data.source.local.dao.course.junction

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CourseUnitActivityDao_Impl(
  __db: RoomDatabase,
) : CourseUnitActivityDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfCourseUnitActivityEntity: EntityInsertAdapter<CourseUnitActivityEntity>

  private val __insertAdapterOfCourseUnitActivityEntity_1: EntityInsertAdapter<CourseUnitActivityEntity>

  private val __updateAdapterOfCourseUnitActivityEntity: EntityDeleteOrUpdateAdapter<CourseUnitActivityEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCourseUnitActivityEntity = object : EntityInsertAdapter<CourseUnitActivityEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `courseUnitActivity` (`id`,`unitId`,`dialogId`,`activityId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseUnitActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.unitId)
        statement.bindLong(3, entity.dialogId)
        statement.bindLong(4, entity.activityId)
      }
    }
    this.__insertAdapterOfCourseUnitActivityEntity_1 = object : EntityInsertAdapter<CourseUnitActivityEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `courseUnitActivity` (`id`,`unitId`,`dialogId`,`activityId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseUnitActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.unitId)
        statement.bindLong(3, entity.dialogId)
        statement.bindLong(4, entity.activityId)
      }
    }
    this.__updateAdapterOfCourseUnitActivityEntity = object : EntityDeleteOrUpdateAdapter<CourseUnitActivityEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `courseUnitActivity` SET `id` = ?,`unitId` = ?,`dialogId` = ?,`activityId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseUnitActivityEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.unitId)
        statement.bindLong(3, entity.dialogId)
        statement.bindLong(4, entity.activityId)
        statement.bindText(5, entity.id)
      }
    }
  }

  public override fun insert(obj: CourseUnitActivityEntity): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCourseUnitActivityEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: CourseUnitActivityEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfCourseUnitActivityEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<CourseUnitActivityEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCourseUnitActivityEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<CourseUnitActivityEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCourseUnitActivityEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: CourseUnitActivityEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfCourseUnitActivityEntity.handle(_connection, obj)
    }
  }

  public override fun createCourseUnitActivity(
    unitId: Long,
    dialogId: Long,
    activityId: Long,
  ): Unit = performBlocking(__db, false, true) { _ ->
    super@CourseUnitActivityDao_Impl.createCourseUnitActivity(unitId, dialogId, activityId)
  }

  public override fun getCourseUnitActivity(
    unitId: Long,
    dialogId: Long,
    activityId: Long,
  ): CourseUnitActivityEntity? {
    val _sql: String = """
        SELECT * FROM courseUnitActivity
        WHERE unitId = ?
        AND dialogId = ?
        AND activityId = ?
    """
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unitId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, dialogId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, activityId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUnitId: Int = getColumnIndexOrThrow(_stmt, "unitId")
        val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
        val _columnIndexOfActivityId: Int = getColumnIndexOrThrow(_stmt, "activityId")
        val _result: CourseUnitActivityEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUnitId: Long
          _tmpUnitId = _stmt.getLong(_columnIndexOfUnitId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          _result = CourseUnitActivityEntity(_tmpId,_tmpUnitId,_tmpDialogId,_tmpActivityId)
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
