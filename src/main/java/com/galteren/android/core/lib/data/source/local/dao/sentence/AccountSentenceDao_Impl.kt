package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AccountSentenceDao_Impl(
  __db: RoomDatabase,
) : AccountSentenceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAccountSentenceEntity:
      EntityInsertAdapter<AccountSentenceEntity>

  private val __insertAdapterOfAccountSentenceEntity_1:
      EntityInsertAdapter<AccountSentenceEntity>

  private val __updateAdapterOfAccountSentenceEntity:
      EntityDeleteOrUpdateAdapter<AccountSentenceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAccountSentenceEntity =
        AccountSentenceInsertAdapter()
    this.__insertAdapterOfAccountSentenceEntity_1 =
        AccountSentenceInsertOrIgnoreAdapter()
    this.__updateAdapterOfAccountSentenceEntity =
        AccountSentenceUpdateAdapter()
  }

  public override fun insert(`obj`: AccountSentenceEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAccountSentenceEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insertOrReplace(`obj`: AccountSentenceEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAccountSentenceEntity.insert(_connection, obj)
    }
  }

  public override fun insertAll(objs: List<AccountSentenceEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountSentenceEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun insertAllIgnoreConflict(objs: List<AccountSentenceEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfAccountSentenceEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  public override fun update(`obj`: AccountSentenceEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfAccountSentenceEntity.handle(_connection, obj)
  }

  public override fun getAccountSentences(accountId: Long, dialogLineIds: List<Long>):
      List<AccountSentenceEntity> {
    val _stmtBuilder: StringBuilder = newStringBuilder()
    _stmtBuilder.append("""
                |
                |        SELECT * FROM accountSentence
                |        WHERE accountId = 
                """.trimMargin())
    _stmtBuilder.append("?")
    _stmtBuilder.append("""
                |
                |        AND contentId IN(
                """.trimMargin())
    val _inputSize: Int = dialogLineIds.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    _stmtBuilder.append("""
                |
                |    
                """.trimMargin())
    val _sql: String = _stmtBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        _argIndex = 2
        for (_item: Long in dialogLineIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAccountSentenceGroupId: Int =
            getColumnIndexOrThrow(_stmt, "accountSentenceGroupId")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "contentId")
        val _columnIndexOfSentence: Int = getColumnIndexOrThrow(_stmt, "sentence")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfCharacterId: Int = getColumnIndexOrThrow(_stmt, "characterId")
        val _columnIndexOfAverageScore: Int = getColumnIndexOrThrow(_stmt, "averageScore")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfForbidden: Int = getColumnIndexOrThrow(_stmt, "forbidden")
        val _columnIndexOfHomework: Int = getColumnIndexOrThrow(_stmt, "homework")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfProblemSentence: Int = getColumnIndexOrThrow(_stmt, "problemSentence")
        val _columnIndexOfTotalAttempt: Int = getColumnIndexOrThrow(_stmt, "totalAttempt")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _result: MutableList<AccountSentenceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: AccountSentenceEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAccountSentenceGroupId: Long
          _tmpAccountSentenceGroupId = _stmt.getLong(_columnIndexOfAccountSentenceGroupId)
          val _tmpActive: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          val _tmpSentence: String
          _tmpSentence = _stmt.getText(_columnIndexOfSentence)
          val _tmpSequence: Long?
          if (_stmt.isNull(_columnIndexOfSequence)) {
            _tmpSequence = null
          } else {
            _tmpSequence = _stmt.getLong(_columnIndexOfSequence)
          }
          val _tmpCharacterId: Int?
          if (_stmt.isNull(_columnIndexOfCharacterId)) {
            _tmpCharacterId = null
          } else {
            _tmpCharacterId = _stmt.getLong(_columnIndexOfCharacterId).toInt()
          }
          val _tmpAverageScore: Double?
          if (_stmt.isNull(_columnIndexOfAverageScore)) {
            _tmpAverageScore = null
          } else {
            _tmpAverageScore = _stmt.getDouble(_columnIndexOfAverageScore)
          }
          val _tmpCreated: Long?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreated = null
          } else {
            _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          }
          val _tmpForbidden: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfForbidden)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfForbidden).toInt()
          }
          _tmpForbidden = _tmp_1?.let { it != 0 }
          val _tmpHomework: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHomework)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHomework).toInt()
          }
          _tmpHomework = _tmp_2?.let { it != 0 }
          val _tmpModified: Long?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getLong(_columnIndexOfModified)
          }
          val _tmpProblemSentence: String?
          if (_stmt.isNull(_columnIndexOfProblemSentence)) {
            _tmpProblemSentence = null
          } else {
            _tmpProblemSentence = _stmt.getText(_columnIndexOfProblemSentence)
          }
          val _tmpTotalAttempt: Int?
          if (_stmt.isNull(_columnIndexOfTotalAttempt)) {
            _tmpTotalAttempt = null
          } else {
            _tmpTotalAttempt = _stmt.getLong(_columnIndexOfTotalAttempt).toInt()
          }
          val _tmpTotalScore: Int?
          if (_stmt.isNull(_columnIndexOfTotalScore)) {
            _tmpTotalScore = null
          } else {
            _tmpTotalScore = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          }
          val _tmpTranslation: String?
          if (_stmt.isNull(_columnIndexOfTranslation)) {
            _tmpTranslation = null
          } else {
            _tmpTranslation = _stmt.getText(_columnIndexOfTranslation)
          }
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          _item_1 = AccountSentenceEntity(_tmpId,_tmpAccountSentenceGroupId,_tmpActive,_tmpContentId,_tmpSentence,_tmpSequence,_tmpCharacterId,_tmpAverageScore,_tmpCreated,_tmpForbidden,_tmpHomework,_tmpModified,_tmpProblemSentence,_tmpTotalAttempt,_tmpTotalScore,_tmpTranslation,_tmpAccountId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByDialogLineIds(dialogLineIds: List<Long>) {
    val _stmtBuilder: StringBuilder = newStringBuilder()
    _stmtBuilder.append("DELETE FROM accountSentence WHERE contentId IN(")
    val _inputSize: Int = dialogLineIds.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in dialogLineIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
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
