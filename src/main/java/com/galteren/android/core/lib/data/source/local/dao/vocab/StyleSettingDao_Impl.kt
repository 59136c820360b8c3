package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
class StyleSettingDao_Impl(
  __db: RoomDatabase,
) : StyleSettingDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfStyleSettingEntity: EntityInsertAdapter<StyleSettingEntity>

  private val __insertOrIgnoreAdapterOfStyleSettingEntity: EntityInsertAdapter<StyleSettingEntity>

  private val __updateAdapterOfStyleSettingEntity:
      EntityDeleteOrUpdateAdapter<StyleSettingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfStyleSettingEntity = object : EntityInsertAdapter<StyleSettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `styleSetting` (`styleSettingId`,`settingType`,`rank`,`range`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StyleSettingEntity) {
        statement.bindLong(1, entity.styleSettingId.toLong())
        statement.bindText(2, entity.settingType)
        statement.bindLong(3, entity.rank.toLong())
        statement.bindLong(4, entity.range.toLong())
      }
    }
    this.__insertOrIgnoreAdapterOfStyleSettingEntity = object :
        EntityInsertAdapter<StyleSettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `styleSetting` (`styleSettingId`,`settingType`,`rank`,`range`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StyleSettingEntity) {
        statement.bindLong(1, entity.styleSettingId.toLong())
        statement.bindText(2, entity.settingType)
        statement.bindLong(3, entity.rank.toLong())
        statement.bindLong(4, entity.range.toLong())
      }
    }
    this.__updateAdapterOfStyleSettingEntity = object :
        EntityDeleteOrUpdateAdapter<StyleSettingEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `styleSetting` SET `styleSettingId` = ?,`settingType` = ?,`rank` = ?,`range` = ? WHERE `styleSettingId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StyleSettingEntity) {
        statement.bindLong(1, entity.styleSettingId.toLong())
        statement.bindText(2, entity.settingType)
        statement.bindLong(3, entity.rank.toLong())
        statement.bindLong(4, entity.range.toLong())
        statement.bindLong(5, entity.styleSettingId.toLong())
      }
    }
  }

  public override fun insert(obj: StyleSettingEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfStyleSettingEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: StyleSettingEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfStyleSettingEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<StyleSettingEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfStyleSettingEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<StyleSettingEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertOrIgnoreAdapterOfStyleSettingEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: StyleSettingEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfStyleSettingEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
