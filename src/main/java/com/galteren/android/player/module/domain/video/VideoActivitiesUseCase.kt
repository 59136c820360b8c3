/*
 * Declares the contract for video activity state: one setter of ids, queries that return
 * Observable streams of activity data, activity types and yes-or-no flags, and actions returned as
 * Completable that finish without a value.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.video.data.VideoActivityData
import io.reactivex.Completable
import io.reactivex.Observable

interface VideoActivitiesUseCase {
    /**
     * Each id defaults to 0, so callers can pass only the ids they have as named arguments.
     */
    fun setParameters(dialogId : Long = 0,
            unitId : Long = 0,
            courseId : Long = 0)

    /**
     * fromCache defaults to false when the caller omits it.
     */
    fun getVideoActivityData(fromCache : Boolean = false) : Observable<List<VideoActivityData>>

    fun setLastActivity(activityType : ActivityType) : Completable
    fun getLastActivity(): Observable<ActivityType>
    fun getAvailableActivities() : Observable<List<ActivityType>>
    fun isLastActivity(activityType : ActivityType) : Observable<Boolean>
    fun allLinesWatched() : Observable<Boolean>
    fun finishedCq() : Observable<Boolean>
    /**
     * Takes a dialog id of its own, separate from the one given to setParameters.
     */
    fun hasTakenLessonForDialog(dialogId : Long) : Observable<Boolean>
    fun hasRemainingLessons(): Observable<Boolean>
    fun isCqCompleted(): Observable<Boolean>
    fun isComprehensionQuestionsEnabled(): Observable<Boolean>
    fun isSpeakProgressSyncCompleted(): Observable<Boolean>
    fun syncStartActivity(dialog: DialogData): Completable
    fun syncUpcomingLessons(): Completable
    fun isPayingUser(): Observable<Boolean>
    fun loadLatestLtSession(): Completable
    fun showUpgrade(): Observable<Boolean>
    fun showGoLive(): Observable<Boolean>
    fun showLessonPlan(): Observable<Boolean>
}
