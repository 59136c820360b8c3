/*
 * Builds per-activity progress for one dialog's video screen and relays dialog, account, quiz and
 * live-lesson queries to repositories and use cases. Callers must call setParameters first,
 * because every dialog, quiz-settings and last-activity lookup reads the stored dialog, unit and
 * course ids. getVideoActivityData loads the account's dialog progress and turns each supported
 * activity record into its own Observable on the io scheduler. It then merges those Observables,
 * collects them into one list and stamps points visibility on each item. Watch progress also
 * writes allLinesWatched, which allLinesWatched() reports later, and several steps block inside
 * operators while waiting on other streams.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ActivityType.Companion.parseLong
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_DISCUSSION
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_LEARN
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_OPEN_RESPONSE
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_SPEAK
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_WATCH
import com.galteren.android.core.lib.enums.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION
import com.galteren.android.core.lib.enums.ActivityType.GO_LIVE
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.ActivityData
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.core.lib.presentation.data.toExperiencePointsReferenceData
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.video.activities.VideoModeState
import com.galteren.android.player.module.video.data.VideoActivityData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class VideoActivitiesInteractor @Inject constructor(
    private val progressEventUseCase: ProgressEventUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase,
    private val goLiveUseCase: GoLiveUseCase,
    private val accountRepository: AccountRepository,
    private val wordRepository: WordRepository,
    private val tutorSessionRepository: TutorSessionRepository,
    private val dialogLineRepository: DialogLineRepository,
    private val dialogProgressRepository: DialogProgressRepository,
    private val dialogLastActivityRepository: DialogLastActivityRepository,
    private val referenceRepository: ReferenceRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) :
    VideoActivitiesUseCase {

    /**
     * Assigned only in computeWatchProgress and only when watched lines exist. It stays false
     * until then and keeps its last value across later calls.
     */
    private var allLinesWatched = false
    /**
     * These ids stay 0 until setParameters runs. They are read on every call rather than captured,
     * so a later setParameters changes what running streams query on their next subscription.
     */
    private var dialogId = 0L
    private var unitId = 0L
    private var courseId = 0L

    /**
     * The order of this list sets the order of getAvailableActivities' result. Activity types not
     * listed here are never reported, whatever the dialog contains.
     */
    private val supportedDialogActivityList = listOf(
        DIALOG_WATCH_COMPREHENSION_QUESTION,
        DIALOG_WATCH,
        DIALOG_LEARN,
        DIALOG_SPEAK,
        GO_LIVE,
        DIALOG_DISCUSSION,
        DIALOG_OPEN_RESPONSE
    )

    /**
     * Plain overwrite with no validation, and the last call wins.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    /**
     * Walks the supported list and keeps each type that the dialog has at least one activity for.
     * For example, a dialog holding LEARN and WATCH activities yields [DIALOG_WATCH,
     * DIALOG_LEARN], and repeated activities of one type still give a single entry.
     */
    override fun getAvailableActivities(): Observable<List<ActivityType>> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData ->
                val activityList = ArrayList<ActivityType>()
                supportedDialogActivityList.forEach { dialogActivity ->
                    val isPresent =
                        dialogData.activities.any { dialogActivity.id == it.activityTypeId }
                    if (isPresent) {
                        activityList.add(dialogActivity)
                    }
                }
                activityList
            }
    }

    override fun getVideoActivityData(fromCache: Boolean): Observable<List<VideoActivityData>> =
        getDialogProgress(fromCache)
            .flatMap { dialogProgress ->
                val dialogParts = ArrayList<Observable<VideoActivityData>>()
                // Each progress record adds at most one Observable. The `!!` throws if a record
                // has no activityProgress, which errors the whole stream. GO_LIVE and unrecognised
                // types fall to the empty else branch and add nothing.
                dialogProgress.activityProgresses.forEach { progress ->
                    when (ActivityType.parseLong(progress.activityProgress!!.activityTypeId)) {
                        DIALOG_WATCH, DIALOG_WATCH_COMPREHENSION_QUESTION -> {
                            // subscribeOn moves each computation, including its blocking calls,
                            // onto the io scheduler. Because merge interleaves the results, the
                            // final list follows completion order, not record order.
                            dialogParts.add(computeWatchProgress(progress).subscribeOn(threadExecutorProvider.ioScheduler()))
                        }
                        DIALOG_LEARN -> {
                            dialogParts.add(
                                computeLearnProgress(
                                    progress,
                                    fromCache
                                ).subscribeOn(threadExecutorProvider.ioScheduler())
                            )
                        }
                        DIALOG_SPEAK -> {
                            dialogParts.add(
                                computeSpeakProgress(
                                    progress,
                                    fromCache
                                ).subscribeOn(threadExecutorProvider.ioScheduler())
                            )
                        }
                        DIALOG_DISCUSSION -> {
                            dialogParts.add(
                                computeChatProgress(
                                    DIALOG_DISCUSSION,
                                    progress
                                ).subscribeOn(threadExecutorProvider.ioScheduler())
                            )
                        }
                        DIALOG_OPEN_RESPONSE -> {
                            dialogParts.add(
                                computeChatProgress(
                                    DIALOG_OPEN_RESPONSE,
                                    progress
                                ).subscribeOn(threadExecutorProvider.ioScheduler())
                            )
                        }
                        else -> {
                        }
                    }
                }
                // Merging an empty list completes at once, so no records give an empty list.
                // toList emits only after the upstream and every merged part complete, so one part
                // that never completes holds back the whole result.
                Observable.merge(dialogParts)
            }.toList()
            .map {
                // Blocks the thread delivering the list until the knob Observable emits. That
                // single value is then applied to every item.
                val allowShowingPoints = featureKnobUseCase.isExperiencePointsVisible().blockingFirst()
                it.forEach { videoActivityData -> videoActivityData.allowShowingPoints = allowShowingPoints }
                it
            }
            .toObservable()

    override fun isSpeakProgressSyncCompleted(): Observable<Boolean> {
        return dialogProgressRepository.isSpeakProgressSyncCompleted()
    }

    override fun isComprehensionQuestionsEnabled(): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(
            dialogId,
            unitId,
            courseId
        )
    }

    /**
     * Blocks the caller until the quiz-settings Observable emits its first value.
     * syncStartActivity uses the result to pick the activity type id sent in the start event.
     */
    private fun getWatchActivityType(): ActivityType {
        val isComprehensionQuestionsEnabled = isComprehensionQuestionsEnabled()
            .blockingFirst()
        return if (isComprehensionQuestionsEnabled) {
            DIALOG_WATCH_COMPREHENSION_QUESTION
        } else {
            DIALOG_WATCH
        }
    }

    private fun computeWatchProgress(complActivityProgressEntity: ComplActivityProgressEntity): Observable<VideoActivityData> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData ->


                val activityProgress = complActivityProgressEntity.activityProgress!!
                // The type comes from the stored record, so it is whichever watch variant was
                // recorded, not the one the current quiz setting would pick.
                val activityType = parseLong(activityProgress.activityTypeId)
                val pointEarned = activityProgress.activityPoints
                var percent = 0.0
                var videoModeState = VideoModeState.NOT_STARTED
                // blockingSingle waits for completion and fails unless exactly one value arrives,
                // which is stricter than the blockingFirst used in getWatchActivityType.
                val isComprehensionQuestionsEnabled =
                    isComprehensionQuestionsEnabled().blockingSingle()

                // Percent is completed watched lines over all dialog lines. For example, 6
                // completed out of 8 lines gives 75.0, while an empty watchedLines list leaves it
                // at 0.
                if (complActivityProgressEntity.watchedLines.isNotEmpty()) {
                    val watchedLinesCount = complActivityProgressEntity.watchedLines
                        .filter { it.progressStatus == ProgressStatus.COMPLETED.id }
                    // Side effect read later by allLinesWatched(). It is true only when the
                    // completed count equals the dialog's line count.
                    allLinesWatched = watchedLinesCount.size == dialogData.lines.size
                    percent = watchedLinesCount.size.toDouble() / dialogData.lines.size * 100
                }

                // With comprehension questions, watched lines and correct answers count half each
                if (isComprehensionQuestionsEnabled) {
                    // For example, 75.0 from lines plus 2 of 4 questions correct (50.0) gives 37.5
                    // + 25 = 62.5. Only answers marked correct count toward the quiz half.
                    val sizeOfQuestions = dialogData.getComprehensionQuestions().size
                    val sizeOfSelectedAnswers =
                        complActivityProgressEntity.selectedAnswers.filter { it.correct }.size
                    val cqPercent = sizeOfSelectedAnswers.toDouble() / sizeOfQuestions * 100
                    percent = (percent / 2) + (cqPercent / 2)
                }

                // The completed flag overrides whatever percent was computed above. Otherwise any
                // positive percent means in progress.
                if (activityProgress.completed) {
                    percent = 100.00
                    videoModeState = VideoModeState.COMPLETED
                } else if (percent > 0) {
                    videoModeState = VideoModeState.IN_PROGRESS
                }
                VideoActivityData(
                    activityType,
                    videoModeState,
                    pointEarned,
                    percent
                )
            }

    private fun computeLearnProgress(
        complActivityProgressEntity: ComplActivityProgressEntity,
        cacheOnly: Boolean
    ): Observable<VideoActivityData> {
        val activityProgress = complActivityProgressEntity.activityProgress!!
        // getActiveAccount yields one value. A failure loading selected words is printed and
        // replaced by an empty list, so the activity shows 0 percent instead of erroring.
        return accountRepository.getActiveAccount()
            .flatMapObservable {
                wordRepository.getSelectedWords(
                    it.accountId,
                    activityProgress.activityId,
                    cacheOnly
                )
                    .onErrorReturn {
                        it.printStackTrace()
                        listOf()
                    }
            }
            .map { selectedWords ->
                val pointEarned = activityProgress.activityPoints
                var percent = 0.0
                var videoModeState = VideoModeState.NOT_STARTED

                // Flattens the learned words of every learned line into one list before counting.
                val learnedWords = ArrayList<LearnedWordEntity>()
                complActivityProgressEntity.learnedLines
                    .forEach { learnedLine -> learnedWords.addAll(learnedLine.learnedWords) }

                var learntWordsCount = 0
                // distinctBy keeps the first entry per wordHeadId before the filter runs, so a
                // later completed duplicate is ignored if the first is neither completed nor
                // incorrect. Words answered incorrectly still count as learnt.
                learnedWords.distinctBy { it.wordHeadId }
                    .filter { it.completed || it.incorrect }
                    .forEach { learnedWord ->
                        if (selectedWords.any { it.wordHeadId == learnedWord.wordHeadId }) {
                            learntWordsCount++
                        }
                    }

                // The denominator is unique selected words, for example 4 learnt of 10 unique
                // gives 40.0. With no selected words the percent stays 0.0 rather than dividing by
                // zero.
                val selectedUniqueWordsCount = selectedWords.distinctBy { it.wordHeadId }.size
                percent = if (selectedUniqueWordsCount > 0) {
                    (learntWordsCount.toDouble() / selectedUniqueWordsCount) * 100
                } else 0.0
                // Completed forces 100. Points alone also mark the activity in progress, even when
                // no selected word matched.
                if (activityProgress.completed) {
                    percent = 100.00
                    videoModeState = VideoModeState.COMPLETED
                } else if (percent > 0 || pointEarned > 0) {
                    videoModeState = VideoModeState.IN_PROGRESS
                }
                VideoActivityData(
                    DIALOG_LEARN,
                    videoModeState,
                    pointEarned,
                    percent
                )
            }
    }

    /**
     * The discussion points value from the experience-points reference is used as points per
     * question for both chat types. If the reference fails, the value falls back to 15.
     */
    private fun computeChatProgress(
        activityType: ActivityType,
        complActivityProgressEntity: ComplActivityProgressEntity
    )
            : Observable<VideoActivityData> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .flatMap { dialog ->
                referenceRepository.getExperiencePointsReference(true)
                    .map { it.toExperiencePointsReferenceData() }
                    .map { it.discussion }
                    .onErrorReturn { 15 }
                    .map { pointsPerTestActivity ->
                        computeChatProgressValue(
                            dialog, complActivityProgressEntity, activityType,
                            pointsPerTestActivity
                        )
                    }
            }

    private fun computeChatProgressValue(
        dialog: DialogData,
        complActivityProgressEntity: ComplActivityProgressEntity,
        activityType: ActivityType,
        pointsPerActivityQuestion: Int
    ): VideoActivityData {
        // Takes the first test whose type matches. With no match the chat question list is empty.
        val testActivity = dialog.activityTests.firstOrNull {
            it.activityTypeId == activityType.id
        }
        val testQuestionList =
            testActivity?.testQuestions?.filter { question -> question.chatEnabled }
                ?: emptyList()

        var percent = 0.0
        var pointsEarned = 0
        var videoModeState = VideoModeState.NOT_STARTED
        // Uses a safe call, unlike the other compute methods. A missing activityProgress leaves
        // NOT_STARTED with 0 points and 0 percent.
        complActivityProgressEntity.activityProgress?.let {
            pointsEarned = it.activityPoints
            if (it.completed) {
                percent = 100.00
                videoModeState = VideoModeState.COMPLETED
            } else if (pointsEarned > 0) {
                videoModeState = VideoModeState.IN_PROGRESS
                // Integer division gives a whole count of questions. For example, 45 points at 15
                // each gives 3, and 3 of 4 chat-enabled questions gives 75.0, capped at 100.
                val pointsPerQuestion = pointsEarned / pointsPerActivityQuestion
                percent = minOf((pointsPerQuestion.toDouble() / testQuestionList.size) * 100, 100.0)
            }
        }
        return VideoActivityData(
            activityType,
            videoModeState,
            pointsEarned,
            percent
        )
    }

    private fun computeSpeakProgress(
        complActivityProgressEntity: ComplActivityProgressEntity,
        cacheOnly: Boolean
    ): Observable<VideoActivityData> {
        val activityProgress = complActivityProgressEntity.activityProgress!!
        return accountRepository.getActiveAccount()
            .flatMapObservable {
                // As in learn progress, a failure loading selected lines is printed and becomes an
                // empty list.
                dialogLineRepository.getSelectedLines(
                    it.accountId,
                    activityProgress.activityId,
                    cacheOnly
                )
                    .onErrorReturn {
                        it.printStackTrace()
                        listOf()
                    }
            }
            .map { selectedLines ->
                val pointEarned = activityProgress.activityPoints
                var percent = 0.0
                var videoModeState = VideoModeState.NOT_STARTED
                val selectedLineCount = selectedLines.size
                var spokenLineCount = 0
                complActivityProgressEntity.spokenLines.forEach { spokenLine ->
                    val lineId = spokenLine.spokenLineEntity?.dialogLineId ?: 0L
                    // Each matching spoken-line entry counts. For example, 2 matches over 5
                    // selected lines gives 40.0.
                    if (selectedLines.any { it.lineId == lineId }) {
                        spokenLineCount++
                    }
                }
                // With no selected lines the percent stays 0.0, and the completed flag or earned
                // points then decide the state as in learn progress.
                percent = if (selectedLineCount > 0) {
                    (spokenLineCount.toDouble() / selectedLineCount) * 100
                } else 0.0
                if (activityProgress.completed) {
                    percent = 100.00
                    videoModeState = VideoModeState.COMPLETED
                } else if (percent > 0 || pointEarned > 0) {
                    videoModeState = VideoModeState.IN_PROGRESS
                }
                VideoActivityData(
                    DIALOG_SPEAK,
                    videoModeState,
                    pointEarned,
                    percent
                )
            }
    }

    /**
     * Work runs inside fromCallable, so nothing is queued until the Completable is subscribed.
     * Each subscription queues a new event.
     */
    override fun syncStartActivity(dialog: DialogData): Completable {
        return accountRepository.getActiveAccount()
            .flatMapCompletable { account ->
                Completable.fromCallable {
                    val accountId = account.accountId
                    val eventDateTime = ProgressEventUtil.getAdjustedDate().time
                    // Uses the first watch-type activity in the dialog. If there is none, it falls
                    // back to the id of a default ActivityData.
                    val activityId =
                        dialog.activities.firstOrNull { ActivityType.isWatch(it.activityTypeId) }?.activityId
                            ?: ActivityData().activityId
                    val watchActivityType = getWatchActivityType()
                    // Joins the ids and time as strings with no separator. For example, activity
                    // 12, account 34 and time 5000 give "12345000".
                    val activitySessionId = activityId.toString() + accountId + eventDateTime
                    val payload = buildStartActivityPayload(
                        accountId, activityId, watchActivityType.id, activitySessionId
                    )
                    // Queueing the payload is the only effect here; the callable's return value is
                    // not used by the Completable.
                    progressEventUseCase.queueEvent(payload)
                }
            }
    }

    override fun isPayingUser(): Observable<Boolean> = featureKnobUseCase.isPayingUser()

    /**
     * Observable.just captures the field's value at call time, so it does not follow later watch
     * computations.
     */
    override fun allLinesWatched(): Observable<Boolean> = Observable.just(allLinesWatched)

    /**
     * fromCache = false forces a fresh dialog load. The flatMap over just behaves like a map.
     */
    override fun isCqCompleted(): Observable<Boolean> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId, fromCache = false)
        .map { it.getComprehensionQuestions() }
        .flatMap { Observable.just(it.allAnsweredCorrectly()) }

    override fun isLastActivity(activityType: ActivityType): Observable<Boolean> {
        return accountRepository.getActiveAccount()
            .flatMapObservable {
                // blockingGet blocks the thread that emitted the account until the repository
                // answers.
                val dialogLastActivity =
                    dialogLastActivityRepository.getDialogLastActivity(it.accountId, dialogId)
                        .blockingGet()
                // True only when the stored last type id equals this type's id.
                Observable.just(dialogLastActivity.lastActivityTypeId == activityType.id)
            }
    }

    /**
     * Stored per account and per the current dialogId field.
     */
    override fun setLastActivity(activityType: ActivityType): Completable {
        return accountRepository.getActiveAccount()
            .flatMapCompletable {
                dialogLastActivityRepository.setDialogLastActivity(
                    it.accountId,
                    dialogId,
                    activityType.id
                )
            }
    }

    override fun getLastActivity(): Observable<ActivityType> {
        return accountRepository.getActiveAccount()
            .toObservable()
            .map {
                val dialogLastActivity =
                    dialogLastActivityRepository.getDialogLastActivity(it.accountId, dialogId)
                        .blockingGet()
                // Converts the stored type id back to an ActivityType through parseLong.
                parseLong(dialogLastActivity.lastActivityTypeId)
            }
    }

    override fun showUpgrade(): Observable<Boolean> {
        return goLiveUseCase.showUpgrade()
    }

    override fun finishedCq(): Observable<Boolean> = comprehensionQuizSettingsUseCase.finishedCQ(
        dialogId,
        unitId,
        courseId
    )

    /**
     * Uses the argument, not the dialogId field set by setParameters.
     */
    override fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean> {
        return goLiveUseCase.hasTakenLessonForDialog(dialogId)
    }

    override fun hasRemainingLessons(): Observable<Boolean> {
        return goLiveUseCase.hasRemainingLessons()
    }

    override fun showGoLive(): Observable<Boolean> = goLiveUseCase.showGoLive()
    override fun showLessonPlan(): Observable<Boolean> =
        featureKnobUseCase.isActivityLessonPlanLinkInMobileEnabled()

    /**
     * ignoreElements drops the fetched lesson, so only success or error reaches the caller.
     */
    override fun syncUpcomingLessons(): Completable =
        accountRepository.getActiveAccount()
            .flatMapCompletable {
                tutorSessionRepository.getUpcomingLesson(it.accountId, false).ignoreElements()
            }

    override fun loadLatestLtSession(): Completable =
        accountRepository.getActiveAccount()
            .flatMapCompletable {
                // As above, the session value is discarded and only completion or error
                // propagates.
                tutorSessionRepository.getLatestLtSession(it.accountId).ignoreElements()
            }

    /**
     * A DataNotFoundException becomes an empty progress entity, so getVideoActivityData gives an
     * empty list. Any other error still propagates.
     */
    private fun getDialogProgress(fromCache: Boolean): Observable<ComplDialogProgressEntity> =
        accountRepository.getActiveAccount()
            .flatMapObservable { account ->
                dialogProgressRepository.getDialogProgress(
                    dialogId,
                    account.accountId,
                    fromCache
                )
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is DataNotFoundException) {
                            Observable.just(ComplDialogProgressEntity())
                        } else {
                            Observable.error(throwable)
                        }
                    }
            }

    /**
     * Builds the start-watch event JSON with the key names shown. The activity type id passed in
     * comes from getWatchActivityType.
     */
    private fun buildStartActivityPayload(
        accountId: Long,
        activityId: Long,
        activityTypeId: Long,
        activitySessionId: String
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", ProgressType.START_ACTIVITY_WATCH.toString())
        jsonObject.addProperty("accountId", accountId)
        // eventTime is read from ProgressEventUtil separately from the adjusted date used in the
        // session id, so the two times come from independent reads.
        jsonObject.addProperty("eventTime", ProgressEventUtil.eventTime)
        jsonObject.addProperty("activityID", activityId)
        jsonObject.addProperty("activityTypeID", activityTypeId)
        jsonObject.addProperty("activitySessionID", activitySessionId)
        return jsonObject.toString()
    }
}
