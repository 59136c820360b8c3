/*
 * Builds the watch-mode view of one dialog. setParameters stores the dialog, unit and course ids
 * in fields, and every query here reads them, so it must be called before getDialogWithWatchData.
 * That method zips the dialog data with the active account. Inside the zip function it blocks on
 * further streams: selected words, cached progress, the comprehension quiz setting and watched
 * lines. From these it marks words as selected and collects a UserWatchRecord for each line
 * already watched. The watch activity type comes from cached dialog progress when that progress
 * holds a watch activity, and otherwise from the comprehension quiz setting.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class WatchContentProviderInteractor @Inject constructor(
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
        private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
        private val dialogProgressRepository: DialogProgressRepository,
        private val wordRepository: WordRepository,
        private val accountRepository: AccountRepository
) : WatchContentProviderUseCase {

    /**
     * Until setParameters runs, all three ids are 0 and every query uses 0.
     */
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    override fun getDialogWithWatchData(): Observable<WatchDialogData> {
        // This runs when the stream is built, not when it is subscribed, so it comes before every
        // getWatchedLine call the zip function makes.
        dialogActivityProgressProviderUseCase.invalidate()
        val dialogDataObservable: Observable<DialogData> = dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId, false, true)
        val activeAccountObservable = getActiveAccount()
        // The account source comes from a single-value repository call, so the zip emits at most
        // one WatchDialogData, and an error from either source fails the result.
        return Observable.zip(dialogDataObservable,
                activeAccountObservable,
                BiFunction { uiDialog, account ->
                    val userId = account.accountId
                    // The learn activity's id scopes the user's selected words; if the dialog has
                    // no learn activity, 0 is passed instead.
                    val learnActivityId = uiDialog.activities.find { it.activityTypeId == ActivityType.DIALOG_LEARN.id }
                    val selectedWords = wordRepository.getSelectedWords(userId, learnActivityId?.activityId
                            ?: 0, true).blockingFirst()
                    val featuredWords = getAllFeaturedWords(uiDialog.lines)

                    // This and the calls below use blockingFirst, so the zip function blocks the
                    // thread it runs on until each lookup emits.
                    val currentActivityType = getCurrentWatchActivityType(uiDialog).blockingFirst()
                    val userWatchRecords = ArrayList<UserWatchRecord>()
                    for (uiLine in uiDialog.lines) {
                        // Each line triggers its own blocking progress lookup; lines with no
                        // watched entry add no record.
                        val watchedLine = getWatchedLine(uiLine.lineId, currentActivityType)
                        if (watchedLine != null) {
                            // A status integer that ProgressStatus does not recognise is recorded
                            // as NOT_STARTED.
                            val progressStatus = ProgressStatus.parseInt(watchedLine.progressStatus)
                                    ?: ProgressStatus.NOT_STARTED
                            userWatchRecords.add(UserWatchRecord(watchedLine.dialogLineId, 0, progressStatus, currentActivityType))
                        }

                        for (uiWord in uiLine.words) {
                            val featuredWord = featuredWords.find { it -> it.wordId == uiWord.wordId }
                            if (featuredWord != null) {
                                if (uiLine.lineId == featuredWord.linedId) {
                                    uiWord.isSelected = true
                                    // This marks the whole line and runs once for every matching
                                    // featured word on it.
                                    uiLine.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD)
                                }
                            } else uiWord.isSelected = selectedWords.any { it.wordHeadId == uiWord.legacyWordData.wordHeadId } // non-featured words are matched by head word
                        }

                    }
                    // Sorting happens after marking; uiDialog is changed in place and then wrapped
                    // in the result.
                    uiDialog.lines = uiDialog.lines.sortedBy { it.sequence }
                    WatchDialogData(uiDialog, userWatchRecords)
                })
    }

    /**
     * A watch activity already recorded in cached progress takes priority over the current quiz
     * setting.
     */
    private fun getCurrentWatchActivityType(dialogData: DialogData): Observable<ActivityType> {
        return getDialogProgressFromCache()
                .map {
                    // The first progress entry whose type is a watch type is used.
                    val activityProgress = it.activityProgresses.find { ActivityType.isWatch(it.activityProgress?.activityTypeId!!) }
                    return@map if (activityProgress != null)
                        // An id that ActivityType cannot parse falls back to the setting-based
                        // type.
                        ActivityType.parseLong(activityProgress.activityProgress!!.activityTypeId)
                                ?: getWatchActivityType(dialogData)
                    else getWatchActivityType(dialogData)
                }
    }

    /**
     * If no progress is stored (DataNotFoundException), an empty entity is emitted, so callers
     * fall back to the setting-based type; any other error is passed on.
     */
    private fun getDialogProgressFromCache(): Observable<ComplDialogProgressEntity> {
        return accountRepository.getActiveAccount().flatMapObservable { account ->
            dialogProgressRepository.getDialogProgress(dialogId, account.accountId, true)
                    .onErrorResumeNext { it: Throwable ->
                        if (it is DataNotFoundException) Observable.just(ComplDialogProgressEntity())
                        else Observable.error(it)
                    }
        }
    }

    /**
     * The lines' featured words are joined in line order with duplicates kept, so find above
     * returns the first line's entry for a repeated wordId.
     */
    private fun getAllFeaturedWords(lines: List<LineData>): MutableList<WordData> {
        return lines.map { it.featuredWords }.flatten().toMutableList()
    }


    /**
     * Blocks on the quiz setting for the stored ids; if it is enabled, the comprehension-question
     * watch type is returned.
     */
    override fun getWatchActivityType(dialogData: DialogData): ActivityType = if (isComprehensionQuestionEnabled().blockingFirst()) ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION else ActivityType.DIALOG_WATCH


    /**
     * Returns null when the progress for this activity type has no entry for the line.
     */
    private fun getWatchedLine(lineId: Long, activityType: ActivityType): WatchedLineEntity? {
        return dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, activityType).blockingFirst()
                .watchedLines.find { it.dialogLineId == lineId }
    }


    private fun getActiveAccount(): Observable<AccountEntity> {
        return accountRepository.getActiveAccount().toObservable()
    }

    /**
     * Reads the stored ids, so it reflects the latest setParameters call.
     */
    private fun isComprehensionQuestionEnabled(): Observable<Boolean> =
            comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(dialogId = dialogId, unitId = unitId, courseId = courseId)
}
