/*
 * Decides whether a dialog summary offers NEXT or CONTINUE. It loads the dialog, checks whether
 * its watch, learn and speak modes are complete, and compares that with the mode just played.
 * setParameters stores the ids that getCta and isLtGlEligibleForVideo read, so it has to be called
 * first. Each mode check wraps a blocking progress lookup, and getCta blocks on all three inside
 * its map, so the thread subscribed to the dialog stream waits for them.
 */
package com.galteren.android.player.module.domain.summary

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SummaryCtaInteractor @Inject constructor(private val dialogDataProviderUseCase: DialogDataProviderUseCase,
                                               private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
                                               private val goLiveUseCase: GoLiveUseCase)
    : SummaryCtaUseCase {
    /**
     * Zero means unset, but only dialogId is checked for it; unit and course ids are passed on as
     * stored, zero included.
     */
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    override fun getCta(currentActivityType: ActivityType): Observable<SummaryCta> {
        if (dialogId == 0L) {
            // Thrown directly by getCta before any Observable is returned, so a subscriber's error
            // handler never receives it.
            throw RequiredDataException(Error("Dialog Id not set!"))
        }
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialog ->
                val watchCompleted = isWatchCompleted(dialog).blockingSingle()
                val learnCompleted = isActivityCompleted(dialog, ActivityType.DIALOG_LEARN).blockingSingle()
                val speakCompleted = isActivityCompleted(dialog, ActivityType.DIALOG_SPEAK).blockingSingle()

                // A mode the dialog lacks counts as completed, so a dialog with no speak activity
                // needs only watch and learn to get CONTINUE.
                if (watchCompleted && learnCompleted && speakCompleted) {
                    return@map SummaryCta.CONTINUE
                }
                // Covers the case where finishing the current mode completes the dialog. Current
                // DIALOG_LEARN with watch true, learn false and speak true gives CONTINUE; if
                // speak were also false the result is NEXT.
                if (isLastModeToComplete(currentActivityType, watchCompleted, learnCompleted, speakCompleted)) {
                    return@map SummaryCta.CONTINUE
                }
                return@map SummaryCta.NEXT
            }
    }

    override fun isLtGlEligibleForVideo(): Observable<Boolean> {
        return goLiveUseCase.isLtGlEligibleForVideo(dialogId, unitId, courseId)
    }

    /**
     * True only when the current mode is the single incomplete one. Both watch types share the
     * watch flag, and any other activity type gives false.
     */
    private fun isLastModeToComplete(currentActivityType: ActivityType,
                                     watchCompleted: Boolean,
                                     learnCompleted: Boolean,
                                     speakCompleted: Boolean): Boolean {
        return when (currentActivityType) {
            ActivityType.DIALOG_WATCH, ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                !watchCompleted && learnCompleted && speakCompleted
            }
            ActivityType.DIALOG_LEARN -> {
                !learnCompleted && watchCompleted && speakCompleted
            }
            ActivityType.DIALOG_SPEAK -> {
                !speakCompleted && watchCompleted && learnCompleted
            }
            else -> false
        }
    }

    private fun isWatchCompleted(dialog: DialogData): Observable<Boolean> {
        return Observable.fromCallable {
            if (!dialog.hasActivity(ActivityType.DIALOG_WATCH) && !dialog.hasActivity(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION)) {
                return@fromCallable true
            }

            // Progress is looked up under the first watch-type activity in the dialog. Without
            // one, a default ActivityData's type id is parsed, and a null parse falls back to
            // DIALOG_WATCH.
            val activityType = ActivityType.parseLong(
                dialog.activities.firstOrNull {
                    ActivityType.isWatch(it.activityTypeId)
                }?.activityTypeId ?: ActivityData().activityTypeId
            ) ?: ActivityType.DIALOG_WATCH

            return@fromCallable dialogActivityProgressProviderUseCase
                .getDialogActivityProgress(dialog.dialogId, activityType)
                .map { it.activityProgress?.completed ?: false }
                .onErrorReturn {
                    it.printStackTrace()
                    return@onErrorReturn false
                }.blockingFirst()
        }
    }

    /**
     * Returns true without a lookup when the dialog has no activity of this type; otherwise it
     * blocks for the first progress value, where null progress means not completed.
     */
    private fun isActivityCompleted(dialog: DialogData, activityType: ActivityType): Observable<Boolean> {
        return Observable.fromCallable {
            if (!dialog.hasActivity(activityType)) {
                return@fromCallable true
            }

            return@fromCallable dialogActivityProgressProviderUseCase
                .getDialogActivityProgress(dialog.dialogId, activityType)
                .map { it.activityProgress?.completed ?: false }
                .onErrorReturn {
                    it.printStackTrace()
                    return@onErrorReturn false
                }.blockingFirst()
        }
    }
}
