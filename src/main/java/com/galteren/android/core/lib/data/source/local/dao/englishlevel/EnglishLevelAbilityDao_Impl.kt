package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class EnglishLevelAbilityDao_Impl(
  __db: RoomDatabase,
) : EnglishLevelAbilityDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfEnglishLevelAbilityEntity:
      EntityInsertAdapter<EnglishLevelAbilityEntity>

  private val __insertAdapterOfEnglishLevelAbilityEntity_1:
      EntityInsertAdapter<EnglishLevelAbilityEntity>

  private val __updateAdapterOfEnglishLevelAbilityEntity:
      EntityDeleteOrUpdateAdapter<EnglishLevelAbilityEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEnglishLevelAbilityEntity = object :
        EntityInsertAdapter<EnglishLevelAbilityEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `englishLevelAbility` (`abilityId`,`levelId`,`ability`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelAbilityEntity) {
        statement.bindLong(1, entity.abilityId.toLong())
        statement.bindLong(2, entity.levelId.toLong())
        statement.bindText(3, entity.ability)
      }
    }
    this.__insertAdapterOfEnglishLevelAbilityEntity_1 = object :
        EntityInsertAdapter<EnglishLevelAbilityEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `englishLevelAbility` (`abilityId`,`levelId`,`ability`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelAbilityEntity) {
        statement.bindLong(1, entity.abilityId.toLong())
        statement.bindLong(2, entity.levelId.toLong())
        statement.bindText(3, entity.ability)
      }
    }
    this.__updateAdapterOfEnglishLevelAbilityEntity = object :
        EntityDeleteOrUpdateAdapter<EnglishLevelAbilityEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `englishLevelAbility` SET `abilityId` = ?,`levelId` = ?,`ability` = ? WHERE `abilityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EnglishLevelAbilityEntity) {
        statement.bindLong(1, entity.abilityId.toLong())
        statement.bindLong(2, entity.levelId.toLong())
        statement.bindText(3, entity.ability)
        statement.bindLong(4, entity.abilityId.toLong())
      }
    }
  }

  public override fun insert(obj: EnglishLevelAbilityEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelAbilityEntity.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertOrReplace(obj: EnglishLevelAbilityEntity) {
    performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelAbilityEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<EnglishLevelAbilityEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelAbilityEntity.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun insertAllIgnoreConflict(objs: List<EnglishLevelAbilityEntity>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfEnglishLevelAbilityEntity_1.insertAndReturnIdsList(_connection, objs)
    }
    return _result
  }

  public override fun update(obj: EnglishLevelAbilityEntity) {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfEnglishLevelAbilityEntity.handle(_connection, obj)
    }
  }

  // Runs the base refresh inside a single write transaction.
  public override fun refresh(abilities: List<EnglishLevelAbilityEntity>) {
    performBlocking(__db, false, true) { _ ->
        super@EnglishLevelAbilityDao_Impl.refresh(abilities)
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\n        DELETE FROM englishLevelAbility\n    ")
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
