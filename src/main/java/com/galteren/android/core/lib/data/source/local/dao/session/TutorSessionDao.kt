/*
 * Reads tutor_session rows for an account, returned as ComplTutorSessionEntity, choosing upcoming,
 * ongoing, taken, latest or dialog-linked sessions by time, type and status filters. Each query
 * runs under @Transaction, and default status lists let callers pass only account and time.
 */
package com.galteren.android.core.lib.data.source.local.dao.session

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.LessonStatus

@Dao
abstract class TutorSessionDao : BaseDao<TutorSessionEntity> {

    @Transaction
    @Query("select * from tutor_session where id=:sessionId")
    abstract fun getComplTutorSessionById(sessionId: Long): ComplTutorSessionEntity

    @Transaction
    @Query(
        "select * from tutor_session " +
                "where end >= (:time) " +
                "and accountId = (:accountId) " +
                "and status in (:status) order by start limit :limit"
    )
    /**
     * Keeps sessions whose end is at or after time, so one already started but not finished still
     * counts; earliest start comes first, and limit 1 gives at most one element, or an empty list
     * if nothing matches.
     */
    abstract fun getUpcomingLesson(
        accountId: Long,
        time: Long,
        limit: Int = 1,
        status: List<String> = listOf(LessonStatus.SCHEDULED.value, LessonStatus.RESCHEDULED.value)
    ): List<ComplTutorSessionEntity>

    /**
     * Filters only on start at or before time, with no end check, then orders by start ascending,
     * so limit 1 yields the earliest-started matching session.
     */
    @Transaction
    @Query(
        "select * from tutor_session " +
                "where start <= (:time) " +
                "and accountId = (:accountId) " +
                "and status in (:status) order by start limit :limit"
    )
    abstract fun getOnGoingLessons(
        accountId: Long,
        time: Long,
        limit: Int = 1,
        status: List<String> = listOf(LessonStatus.SCHEDULED.value, LessonStatus.RESCHEDULED.value)
    ): List<ComplTutorSessionEntity>

    /**
     * Ordered by start descending with a fixed limit 1, this returns the most recent completed or
     * report-pending session of the given types.
     */
    @Transaction
    @Query("select * from tutor_session where sessionType in (:sessionTypes) and start <= (:time) and accountId = (:accountId) and status in (:status) order by start desc limit 1")
    abstract fun getTakenLessons(
        accountId: Long,
        time: Long,
        sessionTypes: List<String>,
        status: List<String> = listOf(LessonStatus.COMPLETED.value, LessonStatus.REPORT_PENDING.value)
    ): List<ComplTutorSessionEntity>

    /**
     * Picks the session with the greatest end for one session type.
     */
    @Transaction
    @Query("select * from tutor_session where accountId = (:accountId) and sessionType in (:sessionType) order by end desc limit 1")
    abstract fun getAccountLatestSession(
        accountId: Long,
        sessionType: String
    ): ComplTutorSessionEntity

    /**
     * Returns every session linked to the dialog, in no set order.
     */
    @Transaction
    @Query("select * from tutor_session where dialogId=:dialogId")
    abstract fun getSessionForDialog(
        dialogId: Long
    ): List<ComplTutorSessionEntity>

}
