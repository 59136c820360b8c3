/*
 * Inserts a TutorSessionEntity into `tutorSession` but leaves any clashing row untouched. It binds
 * the same twenty values, in the same order and with the same conversions, as the replacing insert
 * adapter. Only the conflict clause in createQuery differs, so choosing one adapter or the other
 * decides whether the stored data or the new entity wins.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

class TutorSessionInsertOrIgnoreAdapter : EntityInsertAdapter<TutorSessionEntity>() {
  /**
   * OR IGNORE: a row that breaks a constraint is skipped without an error; for example, when the
   * stored row and the entity both carry a clashing sessionId 5, the stored status and every other
   * column stay as they were.
   */
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `tutorSession` (`sessionId`,`sessionType`,`schedule`,`dateLatestAllowedReschedule`,`dateLatestAllowedCancel`,`accountId`,`phone`,`status`,`dateCreated`,`autoCancelDateTime`,`duration`,`realtime`,`webrtcVendor`,`isWebrtc`,`lessonStartTime`,`tutorAccountId`,`transitionReasonId`,`transitionReasonText`,`dialogId`,`csrAccountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes 1 to 20 follow the column list in createQuery one to one; a mismatch would put values
   * into the wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TutorSessionEntity) {
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.sessionType)
    statement.bindLong(3, entity.schedule)
    // DateConverter returns a nullable result: null writes NULL into the column, and otherwise the
    // timestamp Long is bound.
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
    // Booleans become integers because SQLite has no boolean type: false binds 0 at index 12.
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
    // dialogId and csrAccountId are nullable Long values, so each binds NULL when absent and its
    // number unchanged when present.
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
