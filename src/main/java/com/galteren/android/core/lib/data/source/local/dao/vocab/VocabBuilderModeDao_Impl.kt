package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VocabBuilderModeDao_Impl(
  __db: RoomDatabase,
) : VocabBuilderModeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfVocabBuilderModeEntity: EntityInsertAdapter<VocabBuilderModeEntity>

  private val __insertAdapterOfVocabBuilderModeEntity_1: EntityInsertAdapter<VocabBuilderModeEntity>

  private val __updateAdapterOfVocabBuilderModeEntity: EntityDeleteOrUpdateAdapter<VocabBuilderModeEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfVocabBuilderModeEntity = object :
        EntityInsertAdapter<VocabBuilderModeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `vocabBuilderMode` (`id`,`referenceId`,`name`,`active`,`isFallback`,`retryAfterSeconds`,`description`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderModeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.retryAfterSeconds.toLong())
        statement.bindText(7, entity.description)
      }
    }
    this.__insertAdapterOfVocabBuilderModeEntity_1 = object :
        EntityInsertAdapter<VocabBuilderModeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `vocabBuilderMode` (`id`,`referenceId`,`name`,`active`,`isFallback`,`retryAfterSeconds`,`description`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderModeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.retryAfterSeconds.toLong())
        statement.bindText(7, entity.description)
      }
    }
    this.__updateAdapterOfVocabBuilderModeEntity = object :
        EntityDeleteOrUpdateAdapter<VocabBuilderModeEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `vocabBuilderMode` SET `id` = ?,`referenceId` = ?,`name` = ?,`active` = ?,`isFallback` = ?,`retryAfterSeconds` = ?,`description` = ? WHERE `id` = ? AND `referenceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VocabBuilderModeEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.referenceId)
        statement.bindText(3, entity.name)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFallback) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindLong(6, entity.retryAfterSeconds.toLong())
        statement.bindText(7, entity.description)
        statement.bindLong(8, entity.id)
        statement.bindLong(9, entity.referenceId)
      }
    }
  }

  public override fun insert(obj: VocabBuilderModeEntity): Long = performBlocking(__db, false, true)
      { _connection -> __insertAdapterOfVocabBuilderModeEntity.insertAndReturnId(_connection, obj) }

  public override fun insertOrReplace(obj: VocabBuilderModeEntity): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfVocabBuilderModeEntity.insert(_connection, obj)
  }

  public override fun insertAll(objs: List<VocabBuilderModeEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVocabBuilderModeEntity.insertAndReturnIdsList(_connection, objs)
  }

  public override fun insertAllIgnoreConflict(objs: List<VocabBuilderModeEntity>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVocabBuilderModeEntity_1.insertAndReturnIdsList(_connection, objs)
  }

  public override fun update(obj: VocabBuilderModeEntity): Unit = performBlocking(__db, false, true)
      { _connection -> __updateAdapterOfVocabBuilderModeEntity.handle(_connection, obj) }

  // Runs the inherited delete-then-insert inside one write transaction
  public override fun refresh(modes: List<VocabBuilderModeEntity>): Unit = performBlocking(__db,
      false, true) { _ ->
    super@VocabBuilderModeDao_Impl.refresh(modes)
  }

  public override fun getActiveModes(): List<VocabBuilderModeEntity> {
    val _sql: String = """
            |
            |        SELECT * FROM vocabBuilderMode
            |        WHERE active = 1
            |    
            """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfIsFallback: Int = getColumnIndexOrThrow(_stmt, "isFallback")
        val _columnIndexOfRetryAfterSeconds: Int = getColumnIndexOrThrow(_stmt, "retryAfterSeconds")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _result: MutableList<VocabBuilderModeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VocabBuilderModeEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpReferenceId: Long
          _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpIsFallback: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFallback).toInt()
          _tmpIsFallback = _tmp_1 != 0
          val _tmpRetryAfterSeconds: Int
          _tmpRetryAfterSeconds = _stmt.getLong(_columnIndexOfRetryAfterSeconds).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          _item =
              VocabBuilderModeEntity(_tmpId,_tmpReferenceId,_tmpName,_tmpActive,_tmpIsFallback,_tmpRetryAfterSeconds,_tmpDescription)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Unit {
    val _sql: String = """
            |
            |        DELETE FROM vocabBuilderMode
            |    
            """.trimMargin()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
