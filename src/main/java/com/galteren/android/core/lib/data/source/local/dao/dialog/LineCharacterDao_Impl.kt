package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LineCharacterDao_Impl(
  __db: RoomDatabase,
) : LineCharacterDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLineCharacterEntity: EntityInsertAdapter<LineCharacterEntity>

  private val __insertAdapterOfLineCharacterEntity_1: EntityInsertAdapter<LineCharacterEntity>

  private val __updateAdapterOfLineCharacterEntity: EntityDeleteOrUpdateAdapter<LineCharacterEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLineCharacterEntity = object : EntityInsertAdapter<LineCharacterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `lineCharacter` (`id`,`lineId`,`characterId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LineCharacterEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.lineId)
        statement.bindLong(3, entity.characterId)
      }
    }
    this.__insertAdapterOfLineCharacterEntity_1 = object : EntityInsertAdapter<LineCharacterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `lineCharacter` (`id`,`lineId`,`characterId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LineCharacterEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.lineId)
        statement.bindLong(3, entity.characterId)
      }
    }
    this.__updateAdapterOfLineCharacterEntity = object : EntityDeleteOrUpdateAdapter<LineCharacterEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `lineCharacter` SET `id` = ?,`lineId` = ?,`characterId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LineCharacterEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.lineId)
        statement.bindLong(3, entity.characterId)
        statement.bindLong(4, entity.id)
      }
    }
  }

  public override fun insert(`obj`: LineCharacterEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLineCharacterEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(`obj`: LineCharacterEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLineCharacterEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<LineCharacterEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLineCharacterEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<LineCharacterEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLineCharacterEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(`obj`: LineCharacterEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfLineCharacterEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
