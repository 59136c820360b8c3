package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class WordFeedbackDao_Impl(
  __db: RoomDatabase,
) : WordFeedbackDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWordFeedbackEntity: EntityInsertAdapter<WordFeedbackEntity>

  private val __insertIgnoreAdapterOfWordFeedbackEntity: EntityInsertAdapter<WordFeedbackEntity>

  private val __updateAdapterOfWordFeedbackEntity: EntityDeleteOrUpdateAdapter<WordFeedbackEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWordFeedbackEntity = object : EntityInsertAdapter<WordFeedbackEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wordFeedbackEntity` (`wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordFeedbackEntity) {
        statement.bindLong(1, entity.wordFeedbackId)
        statement.bindText(2, entity.label)
        statement.bindLong(3, entity.level.toLong())
        statement.bindLong(4, entity.vocabularyFeedbackId)
      }
    }
    this.__insertIgnoreAdapterOfWordFeedbackEntity = object :
        EntityInsertAdapter<WordFeedbackEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `wordFeedbackEntity` (`wordFeedbackId`,`label`,`level`,`vocabularyFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordFeedbackEntity) {
        statement.bindLong(1, entity.wordFeedbackId)
        statement.bindText(2, entity.label)
        statement.bindLong(3, entity.level.toLong())
        statement.bindLong(4, entity.vocabularyFeedbackId)
      }
    }
    this.__updateAdapterOfWordFeedbackEntity = object :
        EntityDeleteOrUpdateAdapter<WordFeedbackEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wordFeedbackEntity` SET `wordFeedbackId` = ?,`label` = ?,`level` = ?,`vocabularyFeedbackId` = ? WHERE `wordFeedbackId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WordFeedbackEntity) {
        statement.bindLong(1, entity.wordFeedbackId)
        statement.bindText(2, entity.label)
        statement.bindLong(3, entity.level.toLong())
        statement.bindLong(4, entity.vocabularyFeedbackId)
        statement.bindLong(5, entity.wordFeedbackId)
      }
    }
  }

  public override fun insert(obj: WordFeedbackEntity): Long = performBlocking(__db, false,
      true) { _connection -> __insertAdapterOfWordFeedbackEntity.insertAndReturnId(_connection, obj)
      }

  public override fun insertOrReplace(obj: WordFeedbackEntity): Unit = performBlocking(__db,
      false, true) { _connection -> __insertAdapterOfWordFeedbackEntity.insert(_connection, obj)
      }

  public override fun insertAll(objs: List<WordFeedbackEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
      __insertAdapterOfWordFeedbackEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<WordFeedbackEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
          __insertIgnoreAdapterOfWordFeedbackEntity.insertAndReturnIdsList(_connection, objs)
      }

  public override fun update(obj: WordFeedbackEntity): Unit = performBlocking(__db, false,
      true) { _connection -> __updateAdapterOfWordFeedbackEntity.handle(_connection, obj)
      }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
