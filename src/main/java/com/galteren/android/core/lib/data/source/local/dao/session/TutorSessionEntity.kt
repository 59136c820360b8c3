/*
 * Holds one tutoring session row as a plain object; its twenty fields match, in order, the
 * `tutorSession` columns that the adapters below bind by position.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import java.util.Date

/**
 * Date defaults take the moment of construction; the five nullable parameters with no default must
 * always be passed, even as null.
 */
class TutorSessionEntity(
  var sessionId: Long = 0L,
  var sessionType: String = "",
  var schedule: Long = 0L,
  var dateLatestAllowedReschedule: Date = Date(),
  var dateLatestAllowedCancel: Date = Date(),
  var accountId: Long = 0L,
  var phone: String? = null,
  var status: String = "",
  var dateCreated: Date = Date(),
  var autoCancelDateTime: Date?,
  var duration: Int = 0,
  var realtime: Boolean = false,
  var webrtcVendor: String = "",
  var isWebrtc: Boolean = false,
  var lessonStartTime: Date?,
  var tutorAccountId: Long = 0L,
  var transitionReasonId: Int?,
  var transitionReasonText: String?,
  val dialogId: Long?,
  val csrAccountId: Long? = null
)
