package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class EnglishLevelDao_Impl(
  __db: RoomDatabase,
) : EnglishLevelDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfEnglishLevelEntity: EntityInsertAdapter<EnglishLevelEntity>

  private val __insertAdapterOfEnglishLevelEntity_1: EntityInsertAdapter<EnglishLevelEntity>

  private val __updateAdapterOfEnglishLevelEntity: EntityDeleteOrUpdateAdapter<EnglishLevelEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnglishLevelEntity = object :
        EntityInsertAdapter<EnglishLevelEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `englishLevel` (`levelId`,`level`,`description`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelEntity) {
        statement.bindLong(1, entity.levelId.toLong())
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.description)
      }
    }
    this.__insertAdapterOfEnglishLevelEntity_1 = object :
        EntityInsertAdapter<EnglishLevelEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `englishLevel` (`levelId`,`level`,`description`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelEntity) {
        statement.bindLong(1, entity.levelId.toLong())
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.description)
      }
    }
    this.__updateAdapterOfEnglishLevelEntity = object :
        EntityDeleteOrUpdateAdapter<EnglishLevelEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `englishLevel` SET `levelId` = ?,`level` = ?,`description` = ? WHERE `levelId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelEntity) {
        statement.bindLong(1, entity.levelId.toLong())
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.description)
        statement.bindLong(4, entity.levelId.toLong())
      }
    }
  }

  public override fun insert(obj: EnglishLevelEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertOrReplace(obj: EnglishLevelEntity) {
    performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<EnglishLevelEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun insertAllIgnoreConflict(objs: List<EnglishLevelEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun update(obj: EnglishLevelEntity) {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfEnglishLevelEntity.handle(_connection, obj)
    }
  }

  // Runs the base refresh inside a single write transaction.
  public override fun refresh(englishLevels: List<ComplEnglishLevelEntity>) {
    performBlocking(__db, false, true) { _ ->
        super@EnglishLevelDao_Impl.refresh(englishLevels)
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM englishLevel\n    ")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
