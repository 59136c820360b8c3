/*
 * Writes a TutorSessionEntity into `tutorSession`, replacing any clashing row. Room prepares the
 * SQL from createQuery and calls bind for each entity, which fills the twenty placeholders in
 * column order. Dates pass through DateConverter, booleans become 1 or 0, and null values become
 * SQL NULL.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

class TutorSessionInsertAdapter : EntityInsertAdapter<TutorSessionEntity>() {
  /**
   * OR REPLACE: when the new row breaks a unique or primary key constraint, SQLite deletes the old
   * row first and then inserts, so every column takes the entity's value.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tutorSession` (`sessionId`,`sessionType`,`schedule`,`dateLatestAllowedReschedule`,`dateLatestAllowedCancel`,`accountId`,`phone`,`status`,`dateCreated`,`autoCancelDateTime`,`duration`,`realtime`,`webrtcVendor`,`isWebrtc`,`lessonStartTime`,`tutorAccountId`,`transitionReasonId`,`transitionReasonText`,`dialogId`,`csrAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes are one-based and must follow the column list above; moving a column
   * without renumbering here would store values under the wrong names.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TutorSessionEntity) {
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.sessionType)
    statement.bindLong(3, entity.schedule)
    // The converter's Long? result decides the branch: null binds NULL, and anything else is
    // stored as an integer in column 4.
    val _tmpDateLatestAllowedReschedule: Long? = DateConverter.dateToTimestamp(entity.dateLatestAllowedReschedule)
    if (_tmpDateLatestAllowedReschedule == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpDateLatestAllowedReschedule)
    }
    val _tmpDateLatestAllowedCancel: Long? = DateConverter.dateToTimestamp(entity.dateLatestAllowedCancel)
    if (_tmpDateLatestAllowedCancel == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpDateLatestAllowedCancel)
    }
    statement.bindLong(6, entity.accountId)
    val _tmpPhone: String? = entity.phone
    if (_tmpPhone == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpPhone)
    }
    statement.bindText(8, entity.status)
    val _tmpDateCreated: Long? = DateConverter.dateToTimestamp(entity.dateCreated)
    if (_tmpDateCreated == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpDateCreated)
    }
    val _tmpAutoCancelDateTime: Long? = DateConverter.dateToTimestamp(entity.autoCancelDateTime)
    if (_tmpAutoCancelDateTime == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpAutoCancelDateTime)
    }
    statement.bindLong(11, entity.duration.toLong())
    // SQLite has no boolean type, so true is stored as 1 and false as 0; realtime = true binds 1
    // at index 12.
    val _tmp: Int = if (entity.realtime) 1 else 0
    statement.bindLong(12, _tmp.toLong())
    statement.bindText(13, entity.webrtcVendor)
    val _tmp_1: Int = if (entity.isWebrtc) 1 else 0
    statement.bindLong(14, _tmp_1.toLong())
    val _tmpLessonStartTime: Long? = DateConverter.dateToTimestamp(entity.lessonStartTime)
    if (_tmpLessonStartTime == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpLessonStartTime)
    }
    statement.bindLong(16, entity.tutorAccountId)
    // A null reason id binds NULL; otherwise the Int is widened, so 7 binds as 7L.
    if (entity.transitionReasonId == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, entity.transitionReasonId!!.toLong())
    }
    val _tmpTransitionReasonText: String? = entity.transitionReasonText
    if (_tmpTransitionReasonText == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpTransitionReasonText)
    }
    if (entity.dialogId == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, entity.dialogId!!)
    }
    if (entity.csrAccountId == null) {
      statement.bindNull(20)
    } else {
      statement.bindLong(20, entity.csrAccountId!!)
    }
  }
}
