/*
 * Runs a dialog's watch mode in the player. It loads the dialog with its watch state, saves each
 * line's watch progress locally and queues progress events as JSON strings. It also marks the
 * watch activity complete, awards daily-goal experience and saves words the user selects. `setup`
 * stores the dialog, unit and course ids as shared state; `getLine` and the payload builders read
 * that state, so `setup` should run before them. The active account id is cached after the first
 * lookup. Several steps call `blockingFirst` or `blockingAwait` inside Rx callbacks, so those
 * threads wait for the inner sources.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.ExperiencePointsReferenceData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.WatchDialogData
import com.galteren.android.core.lib.utils.toSessionTimeFormatString
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Implements `WatchModeUseCase`. Its results come from the injected use cases and repositories,
 * and it also keeps the ids from `setup` and the cached account id as mutable state.
 */
class WatchModeInteractor @Inject constructor(
    private val progressEventUseCase: ProgressEventUseCase,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val watchContentProviderUseCase: WatchContentProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountRepository: AccountRepository,
    private val accountContentRepository: AccountContentRepository,
    private val dialogProgressRepository: DialogProgressRepository,
    private val wordRepository: WordRepository
) : WatchModeUseCase {

    companion object {
        private const val TAG = "WatchModeInteractor"
    }

    /**
     * Only `getActiveAccountId` sets this field and nothing here resets it, so the first id
     * fetched is reused for the rest of the instance's life.
     */
    private var accountId: Long? = null
    /**
     * Read by all three payload builders, which add `courseID` only when it is non-null and
     * non-zero. `syncCompleteActivity` also reads it to decide whether to add the course to the
     * account.
     */
    private var courseId: Long? = null
    /**
     * `getLine` requires this value, and `buildCompleteActivityPayload` writes it into the event
     * instead of the dialog passed to `syncCompleteActivity`.
     */
    private var dialogId: Long? = null
    private var unitId: Long? = null

    /**
     * Overwrites all three ids on every call. A null unit or course id makes a later `getLine`
     * throw, and a null or zero course id leaves `courseID` out of every payload.
     */
    override fun setup(dialogId: Long, courseId: Long?, unitId: Long?) {
        this.dialogId = dialogId
        this.courseId = courseId
        this.unitId = unitId
    }

    /**
     * Fetches the dialog with its watch data, marking whether the watch activity is completed
     * and setting the account's native language.
     * @param dialogId          Dialog ID
     * @param unitId            Unit ID
     * @param courseId          Course ID
     */
    override fun getDialogWithWatchData(dialogId: Long, unitId: Long, courseId: Long): Observable<WatchDialogData> {
        // The provider gets the ids first because the calls that follow take no ids of their own.
        watchContentProviderUseCase.setParameters(dialogId, unitId, courseId)
        return watchContentProviderUseCase.getDialogWithWatchData().flatMap { watchDialog ->
            val dialogData = watchDialog.dialog
            // `!!` throws if the loaded watch dialog has no dialog, and that error ends the
            // returned stream.
            val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialogData!!)

            // Blocks the thread running this `flatMap` until the active account emits. The
            // language is read again for each watch dialog that is emitted.
            getAccountNativeLanguage().blockingFirst().let { nativeLanguage ->
                isWatchActivityCompleted(dialogId, watchActivityType).flatMap { isCompleted ->
                    watchDialog.isActivityCompleted = isCompleted
                    watchDialog.nativeLanguage = nativeLanguage
                    Observable.just(watchDialog)
                }
            }
        }
    }

    /**
     * Returns the line with the given id from the current dialog, or an error if it's missing
     * @return LineData
     */
    override fun getLine(lineId: Long): Observable<LineData> {
        // `checkNotNull` runs when `getLine` is called, before anyone subscribes. So if `setup`
        // has not supplied all three ids, it throws `IllegalStateException` right away instead of
        // returning an error stream.
        return dialogDataProviderUseCase.getDialogData(
            checkNotNull(dialogId),
            checkNotNull(unitId),
            checkNotNull(courseId)
        )
            .flatMap { dialog ->
                dialog.lines
                    .find { it.lineId == lineId }
                    ?.let { line ->
                        Observable.just(line)
                    }
                    ?: Observable.error(RuntimeException("Line with linedId: $lineId not found!"))
            }
    }

    /**
     * Records the line with `STARTED` status under the dialog's watch activity. No progress event
     * is queued, unlike `saveWatchedLine`.
     */
    override fun saveInProgressLine(dialog: DialogData, line: LineData): Completable {
        return getActiveAccountId().flatMapCompletable { accountId ->
            val dialogId = dialog.dialogId
            // Takes the first activity whose type id counts as a watch type. If there is none, it
            // falls back to the default `activityId` of a new `ActivityData`.
            val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId ?: ActivityData().activityId
            val activityType = watchContentProviderUseCase.getWatchActivityType(dialog)
            val watchProgress = with(line) {
                WatchedLineEntity(
                    dialogLineId = line.lineId,
                    progressStatus = ProgressStatus.STARTED.id
                )
            }
            dialogProgressRepository.saveWatchProgress(
                accountId,
                dialogId,
                activityId,
                activityType,
                watchProgress
            )
        }
    }

    /**
     * Stores the watched line on the local db and notifies progress event
     */
    override fun saveWatchedLine(dialog: DialogData, line: LineData, progress: Float): Completable {
        // Saves the line as `COMPLETED` and then queues a line-watch event. Because `andThen` is
        // used, the event is queued only after the local save finishes, and a failed save means no
        // event.
        return getActiveAccountId().flatMapCompletable { accountId ->
            val timeStamp = ProgressEventUtil.adjustedDate.time
            val dialogId = dialog.dialogId
            val lineId = line.lineId
            // This is the total number of lines in the dialog, not how many have been watched.
            val lineCount = dialog.lines.size
            val activityId: Long =
                dialog.activities.firstOrNull {
                    ActivityType.isWatch(it.activityTypeId)
                }?.activityId ?: ActivityData().activityId

            val activityType = watchContentProviderUseCase.getWatchActivityType(dialog)
            val activityTypeId = activityType.id
            val watchProgress = with(line) {
                WatchedLineEntity(
                    dialogLineId = line.lineId,
                    progressStatus = ProgressStatus.COMPLETED.id
                )
            }
            // The activity type passed here comes from the provider, while the payload below
            // carries only its numeric id.
            dialogProgressRepository.saveWatchProgress(accountId, dialogId, activityId, activityType, watchProgress)
                .andThen(Completable
                    .fromCallable {
                        // Joins activity id, account id and timestamp with no separator. For
                        // example, activity 12, account 345 and time 1000 give "123451000".
                        val sessionId = "$activityId$accountId$timeStamp"
                        val payload = buildWatchPayload(
                            accountId = accountId,
                            dialogLineId = lineId,
                            progress = progress,
                            lineCount = lineCount,
                            sessionTypeId = 1,
                            activityId = activityId,
                            activityTypeId = activityTypeId,
                            activitySessionId = sessionId
                        )
                        // Runs inside `fromCallable`, so the event is queued on the subscribing
                        // thread only after the save completes.
                        progressEventUseCase.queueEvent(payload)
                    }
                )
        }
    }

    override fun isWatchActivityCompleted(dialogId: Long, activityType: ActivityType): Observable<Boolean> {
        // A missing `activityProgress` counts as not completed, so the result is `false` rather
        // than an error.
        return dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialogId, activityType)
            .map { it.activityProgress?.completed ?: false }
    }

    /**
     * Builds and queues a start-activity event for the watch activity. Nothing happens until the
     * returned `Completable` is subscribed.
     */
    override fun syncStartActivity(dialog: DialogData): Completable {
        return getActiveAccountId()
            .flatMapCompletable { accountId ->
                Completable.fromCallable {
                    val timeStamp = ProgressEventUtil.adjustedDate.time
                    val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId
                        ?: ActivityData().activityId
                    val currentActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                    val activityTypeId = currentActivityType.id
                    // Uses the same activity, account and timestamp concatenation as the other
                    // session ids. Each call gets a fresh timestamp, so the start and complete
                    // events get different session ids.
                    val sessionId = "$activityId$accountId$timeStamp"
                    buildStartActivityPayload(accountId = accountId, activityTypeId = activityTypeId, activityId = activityId, activitySessionId = sessionId)
                        .also { progressEventUseCase.queueEvent(it) }
                }
            }
    }

    override fun setPlayerTranscriptEnabled(enabled: Boolean): Completable {
        return accountRepository.setPlayerTranscriptEnabled(enabled)
    }

    override fun setPlayerTranscriptTranslationEnabled(enabled: Boolean): Completable {
        return accountRepository.setPlayerTranscriptTranslationEnabled(enabled)
    }

    override fun getAccountProperties(): Observable<AccountPropertiesEntity> {
        return accountRepository.getAccountProperties()
    }

    /**
     * Merges two branches that run concurrently: the event, experience and local-progress chain,
     * and adding the course. An error in either branch fails the merged `Completable`.
     */
    override fun syncCompleteActivity(dialog: DialogData, watchCompletedWhenCqEnabled: Boolean, secondsOnTask: Long): Completable {
        return Completable.mergeArray(
            getActiveAccountId()
                .flatMapCompletable { accountId ->
                    Completable.fromCallable {
                        val timeStamp = ProgressEventUtil.adjustedDate.time
                        val activityId = dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId
                            ?: ActivityData().activityId

                        // For students, the watch-completed flag picks the type. Everyone else
                        // gets the type from the provider. `isStudent` blocks until it emits.
                        val currentActivityType = if (affiliatedClassUseCase.isStudent().blockingFirst()) {
                            if (watchCompletedWhenCqEnabled) {
                                ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
                            } else {
                                ActivityType.DIALOG_WATCH
                            }
                        } else {
                            watchContentProviderUseCase.getWatchActivityType(dialog)
                        }

                        val activityTypeId = currentActivityType.id
                        val sessionId = "$activityId$accountId$timeStamp"
                        buildCompleteActivityPayload(
                            secondsOnTask = secondsOnTask,
                            activityId = activityId,
                            activityTypeId = activityTypeId,
                            activitySessionId = sessionId
                        ).also {
                            // The complete event is queued before any experience is awarded or
                            // local progress is saved.
                            progressEventUseCase.queueEvent(it)

                            // Plain watch completions earn daily goal points
                            if (currentActivityType == ActivityType.DIALOG_WATCH) {
                                // The cast throws `ClassCastException` if the reference is of
                                // another type, which fails this branch before the local progress
                                // is saved.
                                val referenceData = xPReferenceUseCase.getXPReference().blockingFirst()
                                    .let { it as ExperiencePointsReferenceData }

                                // Session key for the earned experience
                                val sessionKey = "$accountId$activityId$activityTypeId${ProgressType.COMPLETE_ACTIVITY_WATCH.type}"
                                // Awards the reference's `watch` value under this session key.
                                accountDailyGoalUseCase.onExperienceEarned(sessionKey, referenceData.watch)
                            }
                        }
                    }
                }.andThen(Completable.fromCallable {
                    // Sync Dialog Activity Progress in the local db
                    val watchActivityType = watchContentProviderUseCase.getWatchActivityType(dialog)
                    (dialogActivityProgressProviderUseCase.getDialogActivityProgress(dialog.dialogId, watchActivityType)
                        .blockingFirst() as ComplActivityProgressEntity)
                        .activityProgress?.apply {
                            // Mutates the loaded progress object, then saves it with
                            // `blockingAwait`. If `activityProgress` is null, neither the change
                            // nor the save happens.
                            completed = true
                        }?.also {
                            dialogProgressRepository.saveDialogActivityProgress(it).blockingAwait()
                        }
                }),
            // Add the course to the account's content
            (if (courseId ?: 0L != 0L) {
                // `!!` cannot fail here because the condition above ensures a non-null, non-zero
                // value.
                accountContentRepository.addCourse(courseId!!)
            } else {
                Completable.complete()
            })
        )
    }

    /**
     * Saves one selected word under the dialog's learn activity rather than its watch activity.
     */
    override fun selectWord(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        wordHeadId: Long,
        wordInstanceId: Long,
        lineId: Long,
        sequence: Int
    ): Completable {
        // `zip` pairs the first account id with the first learn activity id. Any later dialog
        // emissions pair with later account ids only if more arrive.
        return Observables.zip(
            getActiveAccountId(),
            getLearnActivityId(dialogId, unitId, courseId),
            { accountId, activityId -> Pair(accountId, activityId) }
        ).flatMapCompletable { (accountId, activityId) ->
            val selectedWords = listOf(
                SelectedWordEntity(
                    wordHeadId = wordHeadId,
                    activityId = activityId,
                    accountId = accountId,
                    linedId = lineId,
                    sequence = sequence,
                    wordInstanceId = wordInstanceId
                )
            )
            // The list always holds exactly one entity for the given word instance, line and
            // sequence.
            wordRepository.saveSelectedWords(accountId, activityId, selectedWords)
        }
    }

    /**
     * Passes straight through to the quiz settings use case.
     */
    override fun isComprehensionQuizEnabled(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> =
        comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(dialogId, unitId, courseId)

    /**
     * Emits true when `removeCorrectlyAnsweredQuestions` gives a shorter list than the full
     * question list. For example, 5 questions with 2 removed leaves 3, so the result is true; if
     * none are removed it is false.
     */
    override fun hasStartedAnsweringCq(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .flatMap { dialogData ->
                Observable.just(
                    dialogData.getComprehensionQuestions().size != dialogData.getComprehensionQuestions().removeCorrectlyAnsweredQuestions().size
                )
            }
    }

    /**
     * Returns the cached id without touching the repository. Otherwise it loads the active account
     * once and caches its id as the value passes through `map`.
     */
    private fun getActiveAccountId(): Observable<Long> {
        val cachedAccountId = accountId
        return if (cachedAccountId != null) {
            Observable.just(cachedAccountId)
        } else {
            accountRepository.getActiveAccount()
                .toObservable()
                .map {
                    // The cache is written only when the account actually emits, so a failed
                    // lookup leaves it null and the next call tries again.
                    it.accountId.also { id ->
                        accountId = id
                    }
                }
        }
    }

    /**
     * Reads the account on each call with no cache.
     */
    private fun getAccountNativeLanguage(): Observable<String> {
        return accountRepository.getActiveAccount()
            .toObservable()
            .map {
                it.nativeLanguage
            }
    }

    /**
     * If the dialog has no `DIALOG_LEARN` activity, this emits 0 instead of an error, so selected
     * words are then saved under activity id 0.
     */
    private fun getLearnActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId).map { dialogData ->
            dialogData.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId ?: 0L
        }
    }

    /**
     * Builds the line-watch event as a JSON string. `sessionLineTimeKey` and `eventTime` are read
     * when the payload is built, so they can differ slightly from the timestamp inside
     * `activitySessionId`.
     */
    private fun buildWatchPayload(
        accountId: Long,
        dialogLineId: Long,
        progress: Float,
        sessionTypeId: Long,
        lineCount: Int,
        activityId: Long,
        activityTypeId: Long,
        activitySessionId: String
    ): String {
        return JsonObject().apply {
            addProperty("type", ProgressType.DIALOG_LINE_WATCH.toString())
            addProperty("accountID", accountId)
            addProperty("dialogLineID", dialogLineId)
            addProperty("progress", progress)
            addProperty("sessionTypeID", sessionTypeId)
            // Formats the same adjusted date that the session timestamps come from, using the
            // session time format.
            addProperty("sessionLineTimeKey", ProgressEventUtil.adjustedDate.toSessionTimeFormatString())
            addProperty("eventTime", ProgressEventUtil.eventTime)
            addProperty("lineCount", lineCount)
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)

            // Reads the shared course id from `setup` and adds `courseID` only when it is set and
            // non-zero.
            courseId?.takeIf { it != 0L }?.also { addProperty("courseID", it) }
        }.toString()
    }

    /**
     * Builds the start event without line, progress or account-independent time-on-task fields;
     * only `accountID` and the activity fields are sent.
     */
    private fun buildStartActivityPayload(accountId: Long, activityTypeId: Long, activityId: Long, activitySessionId: String): String {
        return JsonObject().apply {
            addProperty("type", ProgressType.START_ACTIVITY_WATCH.toString())
            addProperty("accountID", accountId)
            addProperty("eventTime", ProgressEventUtil.eventTime)
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)

            courseId?.takeIf { it != 0L }?.also { addProperty("courseID", it) }
        }.toString()
    }

    /**
     * Builds the complete event with `timeOnTask` in seconds. Unlike the other two payloads, it
     * has no `accountID`.
     */
    private fun buildCompleteActivityPayload(secondsOnTask: Long, activityTypeId: Long, activityId: Long, activitySessionId: String): String {
        return JsonObject().apply {
            addProperty("type", ProgressType.COMPLETE_ACTIVITY_WATCH.toString())
            addProperty("timeOnTask", secondsOnTask)
            addProperty("eventTime", ProgressEventUtil.eventTime)
            addProperty("activityID", activityId)
            addProperty("activityTypeID", activityTypeId)
            addProperty("activitySessionID", activitySessionId)
            // Takes the id from `setup`, not from the dialog that `syncCompleteActivity` receives.
            addProperty("dialogId", dialogId)

            courseId?.takeIf { it != 0L }?.also { addProperty("courseID", it) }
        }.toString()
    }
}
