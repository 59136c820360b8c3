/*
 * Lists the situations a go-live screen can be shown for, which screens compare against to pick
 * texts and result codes.
 */
package com.galteren.android.player.module.wls.golive.data

enum class GoLiveReason {
  BOOK_FREE_LESSON,
  FREE_LESSON_BOOKED,
  LESSON_BOOKED,
  REPORT_COMING,
  VIEW_LESSON_REPORT,
  LESSON_TIME_ISSUE,
  MISSED_LESSON,
  MISSED_FREE_LESSON,
  LESSON_CANCELLED,
  FREE_LESSON_CANCELLED,
  BOOK_LESSON,
  LESSON_ALREADY_BOOKED,
  EARN_MORE_XP,
  FINISH_VIDEO,
  GET_MORE_LESSONS
}
