package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Observable

/**
 * Dialog queries return lists with nullable elements, and account queries lists of non-null ones.
 * fromCache defaults to false throughout. getTakenLessons defaults sessionTypes to
 * SessionType.all(), so omitting it covers every type. getUpcomingLesson returns a list despite
 * its singular name.
 */
interface TutorSessionRepository {

    /**
     * Method to get sessions for dialog be displayed fetched from database.
     */
    fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>

    /**
     * Method to get GL sessions for dialog be displayed fetched from database.
     */
    fun getGlSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>

    /**
     * Method to get latest LT session of user fetched from database.
     */
    fun getLatestLtSession(accountId: Long, fromCache: Boolean = false): Observable<ComplTutorSessionEntity>

    /**
     * Method to get latest ongoing lessons of user fetched from database.
     */
    fun getOngoingLessons(accountId: Long, fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>

    /**
     * Method to get upcoming lesson of user fetched from database.
     */
    fun getUpcomingLesson(accountId: Long, fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>

    /**
     * Method to get taken lessons of user fetched from database.
     */
    fun getTakenLessons(accountId: Long,
                        sessionTypes: List<SessionType> = SessionType.all(),
                        fromCache: Boolean = false): Observable<List<ComplTutorSessionEntity>>
}
