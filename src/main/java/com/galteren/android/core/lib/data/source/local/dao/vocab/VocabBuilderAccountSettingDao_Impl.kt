package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
class VocabBuilderAccountSettingDao_Impl(
  __db: RoomDatabase,
) : VocabBuilderAccountSettingDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfVocabBuilderAccountSettingEntity:
      EntityInsertAdapter<VocabBuilderAccountSettingEntity>

  private val __insertOrIgnoreAdapterOfVocabBuilderAccountSettingEntity:
      EntityInsertAdapter<VocabBuilderAccountSettingEntity>

  private val __updateAdapterOfVocabBuilderAccountSettingEntity:
      EntityDeleteOrUpdateAdapter<VocabBuilderAccountSettingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfVocabBuilderAccountSettingEntity = object :
        EntityInsertAdapter<VocabBuilderAccountSettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vocabBuilderAccountSetting` (`accountSettingId`,`source`,`accountId`,`sourceId`,`quizItemCount`,`vocabBuilderModeIds`,`wordListTypeId`,`created`,`vocabBuilderStyleId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: VocabBuilderAccountSettingEntity) {
        statement.bindLong(1, entity.accountSettingId.toLong())
        statement.bindText(2, entity.source)
        statement.bindLong(3, entity.accountId.toLong())
        statement.bindLong(4, entity.sourceId.toLong())
        statement.bindLong(5, entity.quizItemCount.toLong())
        statement.bindText(6, entity.vocabBuilderModeIds)
        statement.bindLong(7, entity.wordListTypeId.toLong())
        statement.bindText(8, entity.created)
        statement.bindLong(9, entity.vocabBuilderStyleId.toLong())
        statement.bindText(10, entity.type)
      }
    }
    this.__insertOrIgnoreAdapterOfVocabBuilderAccountSettingEntity = object :
        EntityInsertAdapter<VocabBuilderAccountSettingEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `vocabBuilderAccountSetting` (`accountSettingId`,`source`,`accountId`,`sourceId`,`quizItemCount`,`vocabBuilderModeIds`,`wordListTypeId`,`created`,`vocabBuilderStyleId`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: VocabBuilderAccountSettingEntity) {
        statement.bindLong(1, entity.accountSettingId.toLong())
        statement.bindText(2, entity.source)
        statement.bindLong(3, entity.accountId.toLong())
        statement.bindLong(4, entity.sourceId.toLong())
        statement.bindLong(5, entity.quizItemCount.toLong())
        statement.bindText(6, entity.vocabBuilderModeIds)
        statement.bindLong(7, entity.wordListTypeId.toLong())
        statement.bindText(8, entity.created)
        statement.bindLong(9, entity.vocabBuilderStyleId.toLong())
        statement.bindText(10, entity.type)
      }
    }
    this.__updateAdapterOfVocabBuilderAccountSettingEntity = object :
        EntityDeleteOrUpdateAdapter<VocabBuilderAccountSettingEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `vocabBuilderAccountSetting` SET `accountSettingId` = ?,`source` = ?,`accountId` = ?,`sourceId` = ?,`quizItemCount` = ?,`vocabBuilderModeIds` = ?,`wordListTypeId` = ?,`created` = ?,`vocabBuilderStyleId` = ?,`type` = ? WHERE `accountSettingId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: VocabBuilderAccountSettingEntity) {
        statement.bindLong(1, entity.accountSettingId.toLong())
        statement.bindText(2, entity.source)
        statement.bindLong(3, entity.accountId.toLong())
        statement.bindLong(4, entity.sourceId.toLong())
        statement.bindLong(5, entity.quizItemCount.toLong())
        statement.bindText(6, entity.vocabBuilderModeIds)
        statement.bindLong(7, entity.wordListTypeId.toLong())
        statement.bindText(8, entity.created)
        statement.bindLong(9, entity.vocabBuilderStyleId.toLong())
        statement.bindText(10, entity.type)
        statement.bindLong(11, entity.accountSettingId.toLong())
      }
    }
  }

  public override fun insert(obj: VocabBuilderAccountSettingEntity): Long =
      performBlocking(__db, false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfVocabBuilderAccountSettingEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: VocabBuilderAccountSettingEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVocabBuilderAccountSettingEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<VocabBuilderAccountSettingEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfVocabBuilderAccountSettingEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<VocabBuilderAccountSettingEntity>):
      List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertOrIgnoreAdapterOfVocabBuilderAccountSettingEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: VocabBuilderAccountSettingEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfVocabBuilderAccountSettingEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
