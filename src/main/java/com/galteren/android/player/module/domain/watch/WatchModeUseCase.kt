/*
 * Declares the watch-mode operations a player screen uses. These load a dialog with its watch
 * data, persist word selection and line progress, and answer comprehension quiz questions. They
 * also sync activity start and completion and read or change account transcript preferences.
 * Writes return Completable, and reads return Observable so callers can compose them with RxJava.
 * Most calls take dialog, unit and course ids explicitly, while setup takes nullable course and
 * unit ids.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WatchDialogData

import io.reactivex.Completable
import io.reactivex.Observable

interface WatchModeUseCase {
    /**
     * Set watch data parameters
     */
    fun setup(dialogId: Long, courseId: Long?, unitId: Long?)

    /**
     * Update selected state of a word
     */
    fun selectWord(dialogId: Long, unitId: Long, courseId: Long, wordHeadId: Long, wordInstanceId: Long, lineId: Long, sequence: Int): Completable

    /**
     * Fetch [WatchDialogData] for the given dialog
     */
    fun getDialogWithWatchData(dialogId: Long, unitId: Long, courseId: Long): Observable<WatchDialogData>

    fun getLine(lineId: Long): Observable<LineData>

    /**
     * Stores a line as watched together with a progress value.
     */
    fun saveWatchedLine(dialog: DialogData, line: LineData, progress: Float): Completable

    /**
     * Records a line that has been started but not finished.
     */
    fun saveInProgressLine(dialog: DialogData, line: LineData): Completable

    fun hasStartedAnsweringCq(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>

    fun isComprehensionQuizEnabled(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean>

    fun syncStartActivity(dialog: DialogData): Completable

    /**
     * watchCompletedWhenCqEnabled has a default but comes before the required secondsOnTask, so a
     * caller relying on the default must pass secondsOnTask by name.
     */
    fun syncCompleteActivity(dialog: DialogData, watchCompletedWhenCqEnabled: Boolean = false, secondsOnTask: Long): Completable

    fun getAccountProperties(): Observable<AccountPropertiesEntity>

    fun setPlayerTranscriptEnabled(enabled: Boolean): Completable

    fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable

    /**
     * Reports completion for one watch activity type of a dialog.
     */
    fun isWatchActivityCompleted(dialogId: Long,activityType: ActivityType): Observable<Boolean>
}
