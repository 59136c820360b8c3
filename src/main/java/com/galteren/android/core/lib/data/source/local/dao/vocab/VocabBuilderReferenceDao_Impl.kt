package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VocabBuilderReferenceDao_Impl(
  __db: RoomDatabase,
) : VocabBuilderReferenceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfVocabBuilderReferenceEntity: EntityInsertAdapter<VocabBuilderReferenceEntity>

  private val __insertAdapterOfVocabBuilderReferenceEntity_1: EntityInsertAdapter<VocabBuilderReferenceEntity>

  private val __updateAdapterOfVocabBuilderReferenceEntity: EntityDeleteOrUpdateAdapter<VocabBuilderReferenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVocabBuilderReferenceEntity = object :
        EntityInsertAdapter<VocabBuilderReferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vocabBuilderReference` (`referenceId`,`type`,`mixedModes`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderReferenceEntity) {
        statement.bindLong(1, entity.referenceId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.mixedModes)
      }
    }
    this.__insertAdapterOfVocabBuilderReferenceEntity_1 = object :
        EntityInsertAdapter<VocabBuilderReferenceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `vocabBuilderReference` (`referenceId`,`type`,`mixedModes`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderReferenceEntity) {
        statement.bindLong(1, entity.referenceId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.mixedModes)
      }
    }
    this.__updateAdapterOfVocabBuilderReferenceEntity = object :
        EntityDeleteOrUpdateAdapter<VocabBuilderReferenceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `vocabBuilderReference` SET `referenceId` = ?,`type` = ?,`mixedModes` = ? WHERE `referenceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderReferenceEntity) {
        statement.bindLong(1, entity.referenceId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.mixedModes)
        statement.bindLong(4, entity.referenceId)
      }
    }
  }

  public override fun insert(obj: VocabBuilderReferenceEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfVocabBuilderReferenceEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: VocabBuilderReferenceEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfVocabBuilderReferenceEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<VocabBuilderReferenceEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVocabBuilderReferenceEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<VocabBuilderReferenceEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVocabBuilderReferenceEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: VocabBuilderReferenceEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfVocabBuilderReferenceEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
