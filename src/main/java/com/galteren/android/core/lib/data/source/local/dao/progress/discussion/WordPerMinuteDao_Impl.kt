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
public class WordPerMinuteDao_Impl(
  __db: RoomDatabase,
) : WordPerMinuteDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWordPerMinuteEntity: EntityInsertAdapter<WordPerMinuteEntity>

  private val __insertIgnoreAdapterOfWordPerMinuteEntity: EntityInsertAdapter<WordPerMinuteEntity>

  private val __updateAdapterOfWordPerMinuteEntity: EntityDeleteOrUpdateAdapter<WordPerMinuteEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWordPerMinuteEntity = object :
        EntityInsertAdapter<WordPerMinuteEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wordPerMinute` (`wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordPerMinuteEntity) {
        statement.bindLong(1, entity.wordPerMinuteId)
        statement.bindDouble(2, entity.wordsPerMinuteAccount)
        statement.bindDouble(3, entity.wordsPerMinuteNative.toDouble())
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__insertIgnoreAdapterOfWordPerMinuteEntity = object :
        EntityInsertAdapter<WordPerMinuteEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `wordPerMinute` (`wordPerMinuteId`,`wordsPerMinuteAccount`,`wordsPerMinuteNative`,`speechFeedbackId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WordPerMinuteEntity) {
        statement.bindLong(1, entity.wordPerMinuteId)
        statement.bindDouble(2, entity.wordsPerMinuteAccount)
        statement.bindDouble(3, entity.wordsPerMinuteNative.toDouble())
        statement.bindLong(4, entity.speechFeedbackId)
      }
    }
    this.__updateAdapterOfWordPerMinuteEntity = object :
        EntityDeleteOrUpdateAdapter<WordPerMinuteEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wordPerMinute` SET `wordPerMinuteId` = ?,`wordsPerMinuteAccount` = ?,`wordsPerMinuteNative` = ?,`speechFeedbackId` = ? WHERE `wordPerMinuteId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WordPerMinuteEntity) {
        statement.bindLong(1, entity.wordPerMinuteId)
        statement.bindDouble(2, entity.wordsPerMinuteAccount)
        statement.bindDouble(3, entity.wordsPerMinuteNative.toDouble())
        statement.bindLong(4, entity.speechFeedbackId)
        statement.bindLong(5, entity.wordPerMinuteId)
      }
    }
  }

  public override fun insert(obj: WordPerMinuteEntity): Long = performBlocking(__db, false,
      true) { _connection ->
      __insertAdapterOfWordPerMinuteEntity.insertAndReturnId(_connection, obj)
  }

  public override fun insertOrReplace(obj: WordPerMinuteEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
          __insertAdapterOfWordPerMinuteEntity.insert(_connection, obj)
      }

  public override fun insertAll(objs: List<WordPerMinuteEntity>): List<Long> = performBlocking(__db,
      false, true) { _connection ->
      __insertAdapterOfWordPerMinuteEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<WordPerMinuteEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
          __insertIgnoreAdapterOfWordPerMinuteEntity.insertAndReturnIdsList(_connection, objs)
      }

  public override fun update(obj: WordPerMinuteEntity): Unit = performBlocking(__db, false,
      true) { _connection -> __updateAdapterOfWordPerMinuteEntity.handle(_connection, obj)
      }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
