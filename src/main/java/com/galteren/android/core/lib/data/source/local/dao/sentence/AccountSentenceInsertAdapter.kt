package com.galteren.android.core.lib.data.source.local.dao.sentence

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AccountSentenceInsertAdapter : EntityInsertAdapter<AccountSentenceEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `accountSentence` (`id`,`accountSentenceGroupId`,`active`,`contentId`,`sentence`,`sequence`,`characterId`,`averageScore`,`created`,`forbidden`,`homework`,`modified`,`problemSentence`,`totalAttempt`,`totalScore`,`translation`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AccountSentenceEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.accountSentenceGroupId)
    val _tmp: Int = if (entity.active) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    statement.bindLong(4, entity.contentId)
    statement.bindText(5, entity.sentence)
    val _tmpSequence: Long? = entity.sequence
    if (_tmpSequence == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpSequence)
    }
    val _tmpCharacterId: Int? = entity.characterId
    if (_tmpCharacterId == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpCharacterId.toLong())
    }
    val _tmpAverageScore: Double? = entity.averageScore
    if (_tmpAverageScore == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpAverageScore)
    }
    val _tmpCreated: Long? = entity.created
    if (_tmpCreated == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpCreated)
    }
    val _tmpForbidden: Boolean? = entity.forbidden
    val _tmp_1: Int? = _tmpForbidden?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmp_1.toLong())
    }
    val _tmpHomework: Boolean? = entity.homework
    val _tmp_2: Int? = _tmpHomework?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_2.toLong())
    }
    val _tmpModified: Long? = entity.modified
    if (_tmpModified == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpModified)
    }
    val _tmpProblemSentence: String? = entity.problemSentence
    if (_tmpProblemSentence == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpProblemSentence)
    }
    val _tmpTotalAttempt: Int? = entity.totalAttempt
    if (_tmpTotalAttempt == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpTotalAttempt.toLong())
    }
    val _tmpTotalScore: Int? = entity.totalScore
    if (_tmpTotalScore == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpTotalScore.toLong())
    }
    val _tmpTranslation: String? = entity.translation
    if (_tmpTranslation == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpTranslation)
    }
    statement.bindLong(17, entity.accountId)
  }
}
