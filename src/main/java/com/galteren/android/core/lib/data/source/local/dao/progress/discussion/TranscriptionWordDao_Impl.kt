package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TranscriptionWordDao_Impl(
  __db: RoomDatabase,
) : TranscriptionWordDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfTranscriptionWordEntity:
      EntityInsertAdapter<TranscriptionWordEntity>

  private val __insertAdapterOfTranscriptionWordEntity_1:
      EntityInsertAdapter<TranscriptionWordEntity>

  private val __updateAdapterOfTranscriptionWordEntity:
      EntityDeleteOrUpdateAdapter<TranscriptionWordEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTranscriptionWordEntity = object :
        EntityInsertAdapter<TranscriptionWordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `transcriptionWord` (`transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TranscriptionWordEntity) {
        statement.bindLong(1, entity.transcriptionWordId)
        statement.bindDouble(2, entity.conf)
        statement.bindLong(3, entity.end.toLong())
        statement.bindText(4, entity.label)
        val _tmp: Int = if (entity.silence) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.start.toLong())
        statement.bindLong(7, entity.transcriptionId)
      }
    }
    this.__insertAdapterOfTranscriptionWordEntity_1 = object :
        EntityInsertAdapter<TranscriptionWordEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `transcriptionWord` (`transcriptionWordId`,`conf`,`end`,`label`,`silence`,`start`,`transcriptionId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TranscriptionWordEntity) {
        statement.bindLong(1, entity.transcriptionWordId)
        statement.bindDouble(2, entity.conf)
        statement.bindLong(3, entity.end.toLong())
        statement.bindText(4, entity.label)
        val _tmp: Int = if (entity.silence) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.start.toLong())
        statement.bindLong(7, entity.transcriptionId)
      }
    }
    this.__updateAdapterOfTranscriptionWordEntity = object :
        EntityDeleteOrUpdateAdapter<TranscriptionWordEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `transcriptionWord` SET `transcriptionWordId` = ?,`conf` = ?,`end` = ?,`label` = ?,`silence` = ?,`start` = ?,`transcriptionId` = ? WHERE `transcriptionWordId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: TranscriptionWordEntity) {
        statement.bindLong(1, entity.transcriptionWordId)
        statement.bindDouble(2, entity.conf)
        statement.bindLong(3, entity.end.toLong())
        statement.bindText(4, entity.label)
        val _tmp: Int = if (entity.silence) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.start.toLong())
        statement.bindLong(7, entity.transcriptionId)
        statement.bindLong(8, entity.transcriptionWordId)
      }
    }
  }

  public override fun insert(obj: TranscriptionWordEntity): Long = performBlocking(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfTranscriptionWordEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: TranscriptionWordEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfTranscriptionWordEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<TranscriptionWordEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfTranscriptionWordEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<TranscriptionWordEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfTranscriptionWordEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertTranscriptionWord(transcriptionWordEntity: TranscriptionWordEntity):
      Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfTranscriptionWordEntity.insertAndReturnId(_connection,
        transcriptionWordEntity)
    _result
  }

  public override fun update(obj: TranscriptionWordEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __updateAdapterOfTranscriptionWordEntity.handle(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
