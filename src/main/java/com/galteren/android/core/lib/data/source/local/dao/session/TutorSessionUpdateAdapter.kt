/*
 * Overwrites the stored `tutorSession` row matching an entity's sessionId with every field of that
 * entity. Room prepares the UPDATE from createQuery and calls bind for each entity. Indexes 1 to
 * 20 fill the SET list in column order, using the same conversions as the insert adapters, and
 * index 21 fills the WHERE clause.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.DateConverter

class TutorSessionUpdateAdapter : EntityDeleteOrUpdateAdapter<TutorSessionEntity>() {
  /**
   * OR ABORT: if the new values break a constraint, SQLite stops this statement, undoes its
   * changes and reports an error; a sessionId with no stored row matches nothing and changes
   * nothing.
   */
  protected override fun createQuery(): String = "UPDATE OR ABORT `tutorSession` SET `sessionId` = ?,`sessionType` = ?,`schedule` = ?,`dateLatestAllowedReschedule` = ?,`dateLatestAllowedCancel` = ?,`accountId` = ?,`phone` = ?,`status` = ?,`dateCreated` = ?,`autoCancelDateTime` = ?,`duration` = ?,`realtime` = ?,`webrtcVendor` = ?,`isWebrtc` = ?,`lessonStartTime` = ?,`tutorAccountId` = ?,`transitionReasonId` = ?,`transitionReasonText` = ?,`dialogId` = ?,`csrAccountId` = ? WHERE `sessionId` = ?"

  /**
   * Every column is set, not just the changed ones, so a field left null in the entity writes NULL
   * over whatever the row held.
   */
  protected override fun bind(statement: SQLiteStatement, entity: TutorSessionEntity) {
    // sessionId is bound in both SET and WHERE from the same field, so the key itself is not
    // changed by this update.
    statement.bindLong(1, entity.sessionId)
    statement.bindText(2, entity.sessionType)
    statement.bindLong(3, entity.schedule)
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
    // true becomes 1 and false becomes 0, because SQLite stores these values as integers.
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
    // Fills the WHERE placeholder: an entity with sessionId 42 binds 42 at both index 1 and index
    // 21, so only rows whose sessionId is 42 are rewritten.
    statement.bindLong(21, entity.sessionId)
  }
}
