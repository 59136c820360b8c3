package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.util.performBlocking
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated("androidx.room.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class LearnedWordDao_Impl(
  __db: RoomDatabase,
) : LearnedWordDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfLearnedWordEntity: EntityInsertAdapter<LearnedWordEntity>

  private val __insertAdapterOfLearnedWordEntity_1: EntityInsertAdapter<LearnedWordEntity>

  private val __updateAdapterOfLearnedWordEntity: EntityDeleteOrUpdateAdapter<LearnedWordEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLearnedWordEntity = object : EntityInsertAdapter<LearnedWordEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `learnedWord` (`learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LearnedWordEntity) {
        statement.bindLong(1, entity.learnedWordId)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.incorrect) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.wordHeadId)
        statement.bindLong(6, entity.wordInstanceId)
        statement.bindLong(7, entity.wordRootId)
        statement.bindText(8, entity.incorrectAnswer)
        statement.bindLong(9, entity.learnedLineId)
      }
    }
    this.__insertAdapterOfLearnedWordEntity_1 = object : EntityInsertAdapter<LearnedWordEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `learnedWord` (`learnedWordId`,`completed`,`incorrect`,`version`,`wordHeadId`,`wordInstanceId`,`wordRootId`,`incorrectAnswer`,`learnedLineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LearnedWordEntity) {
        statement.bindLong(1, entity.learnedWordId)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.incorrect) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.wordHeadId)
        statement.bindLong(6, entity.wordInstanceId)
        statement.bindLong(7, entity.wordRootId)
        statement.bindText(8, entity.incorrectAnswer)
        statement.bindLong(9, entity.learnedLineId)
      }
    }
    this.__updateAdapterOfLearnedWordEntity = object : EntityDeleteOrUpdateAdapter<LearnedWordEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `learnedWord` SET `learnedWordId` = ?,`completed` = ?,`incorrect` = ?,`version` = ?,`wordHeadId` = ?,`wordInstanceId` = ?,`wordRootId` = ?,`incorrectAnswer` = ?,`learnedLineId` = ? WHERE `learnedWordId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LearnedWordEntity) {
        statement.bindLong(1, entity.learnedWordId)
        val _tmp: Int = if (entity.completed) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.incorrect) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.wordHeadId)
        statement.bindLong(6, entity.wordInstanceId)
        statement.bindLong(7, entity.wordRootId)
        statement.bindText(8, entity.incorrectAnswer)
        statement.bindLong(9, entity.learnedLineId)
        statement.bindLong(10, entity.learnedWordId)
      }
    }
  }

  public override fun insert(obj: LearnedWordEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLearnedWordEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(obj: LearnedWordEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLearnedWordEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<LearnedWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLearnedWordEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<LearnedWordEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfLearnedWordEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(obj: LearnedWordEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLearnedWordEntity.handle(_connection, obj)
    }
  }

  public override fun saveLearnedWord(learnedWordEntity: LearnedWordEntity) {
    // Runs the base implementation inside a write transaction
    performBlocking(__db, false, true) { _ ->
      super@LearnedWordDao_Impl.saveLearnedWord(learnedWordEntity)
    }
  }

  public override fun getLearnedWord(
    wordHeadId: Long,
    wordRootId: Long,
    learnedLineId: Long,
  ): LearnedWordEntity? {
    val _sql: String = "\n" +
            "        SELECT * FROM learnedWord\n" +
            "        WHERE wordHeadId = ?\n" +
            "        AND wordRootId = ?\n" +
            "        AND learnedLineId = ?\n" +
            "    "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, wordHeadId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, wordRootId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, learnedLineId)
        val _columnIndexOfLearnedWordId: Int = getColumnIndexOrThrow(_stmt, "learnedWordId")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfIncorrect: Int = getColumnIndexOrThrow(_stmt, "incorrect")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfWordHeadId: Int = getColumnIndexOrThrow(_stmt, "wordHeadId")
        val _columnIndexOfWordInstanceId: Int = getColumnIndexOrThrow(_stmt, "wordInstanceId")
        val _columnIndexOfWordRootId: Int = getColumnIndexOrThrow(_stmt, "wordRootId")
        val _columnIndexOfIncorrectAnswer: Int = getColumnIndexOrThrow(_stmt, "incorrectAnswer")
        val _columnIndexOfLearnedLineId: Int = getColumnIndexOrThrow(_stmt, "learnedLineId")
        val _result: LearnedWordEntity?
        if (_stmt.step()) {
          val _tmpLearnedWordId: Long
          _tmpLearnedWordId = _stmt.getLong(_columnIndexOfLearnedWordId)
          val _tmpCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp != 0
          val _tmpIncorrect: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIncorrect).toInt()
          _tmpIncorrect = _tmp_1 != 0
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpWordRootId: Long
          _tmpWordRootId = _stmt.getLong(_columnIndexOfWordRootId)
          val _tmpIncorrectAnswer: String
          _tmpIncorrectAnswer = _stmt.getText(_columnIndexOfIncorrectAnswer)
          val _tmpLearnedLineId: Long
          _tmpLearnedLineId = _stmt.getLong(_columnIndexOfLearnedLineId)
          _result = LearnedWordEntity(_tmpLearnedWordId,_tmpCompleted,_tmpIncorrect,_tmpVersion,_tmpWordHeadId,_tmpWordInstanceId,_tmpWordRootId,_tmpIncorrectAnswer,_tmpLearnedLineId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "\n" +
            "        DELETE FROM learnedWord\n" +
            "    "
    performBlocking(__db, false, true) { _connection ->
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
