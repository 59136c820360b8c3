/*
 * Declares the reactive contract for go-live lesson data: eligibility checks, the current
 * GoLiveMode, the active account, and tutor sessions filtered by dialog, state or session type.
 * Most queries return RxJava Observables keyed by dialog, unit and course ids.
 * syncLessonEligibility instead returns a Completable that only signals success or failure.
 * LearnEndInteractor delegates its video-eligibility check to isLtGlEligibleForVideo.
 */
package com.galteren.android.player.module.domain.golive

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.session.collection.ComplTutorSessionEntity
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import io.reactivex.Completable
import io.reactivex.Observable

interface GoLiveUseCase {

    fun getGoLiveData(dialogId: Long, unitId: Long, courseId: Long): Observable<GoLiveData>

    fun getActiveAccount(): Observable<AccountEntity>

    fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>

    fun getGoLiveMode(): Observable<GoLiveMode>

    /**
     * A Completable carries no value, so callers that need the updated eligibility must query
     * again after it completes.
     */
    fun syncLessonEligibility(): Completable

    fun showGoLive(): Observable<Boolean>

    fun getSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>

    fun getGlSessionsForDialog(dialogId: Long): Observable<List<ComplTutorSessionEntity>>

    fun hasRemainingLessons(): Observable<Boolean>

    fun showUpgrade(): Observable<Boolean>

    /**
     * Returns a list containing all the ongoing lessons.
     */
    fun getOnGoingLessons(): Observable<List<ComplTutorSessionEntity>>

    /**
     * Returns a list containing all the upcoming lessons.
     */
    fun getUpcomingLesson(): Observable<List<ComplTutorSessionEntity>>

    /**
     * The default argument passes SessionType.all(), so a call with no arguments asks for
     * completed lessons of every type that function returns.
     */
    fun getCompleteLessons(sessionTypes: List<SessionType> = SessionType.all())
        : Observable<List<ComplTutorSessionEntity>>

    fun getDialogData(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData>

    /**
     * Return true if the user has taken a lesson for the given dialog.
     */
    fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean>
}
