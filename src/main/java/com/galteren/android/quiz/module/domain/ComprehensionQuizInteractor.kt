/*
 * Runs the comprehension quiz for a dialog's watch activity: it loads the stored questions and can
 * filter them, records each chosen answer, and marks the watch activity complete. Answer and
 * completion calls first resolve the active account id through getActiveAccountId, which caches it
 * in accountId. They then queue a JSON progress event through progressEventUseCase, and
 * syncProgressEvents flushes that queue. A correct answer also reports watch XP to the daily goal,
 * and completion updates the dialog's stored watch progress, which hasCompletedWatchActivity reads
 * back.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.toTestQuestionData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Interactor to perform comprehension quiz logic
 * @property comprehensionQuizRepository Repo to get the quiz
 * @property accountDailyGoalUseCase to update XP if possible.
 * @property xPReferenceUseCase to get XP value for questions.
 */
class ComprehensionQuizInteractor @Inject constructor(
    private val comprehensionQuizRepository: ComprehensionQuizRepository,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val accountRepository: AccountRepository,
    private val progressEventUseCase: ProgressEventUseCase,
    private val dialogProgressRepository: DialogProgressRepository
) : ComprehensionQuizUseCase {

    /**
     * Set by getActiveAccountId after the first lookup; nothing in this class clears it, so later
     * calls reuse the first account found.
     */
    private var accountId: Long? = null

    override fun getQuiz(
        activityId: Long,
        filtered: Boolean
    ): Observable<List<TestQuestionData>> {
        // Flattens the repository's question list, converts each question and gathers them again
        // with toList, which emits only once the repository stream completes. With filtered set,
        // removeCorrectlyAnsweredQuestions drops the questions already answered correctly.
        return comprehensionQuizRepository.getQuestion(activityId)
            .flatMapIterable { it }
            .map { it.toTestQuestionData() }
            .toList()
            .map {
                if (filtered) it.removeCorrectlyAnsweredQuestions()
                else it
            }
            .toObservable()
    }

    override fun hasQuiz(activityId: Long): Observable<Boolean> {
        return comprehensionQuizRepository.hasAvailableQuestions(activityId)
    }

    override fun finishedQuiz(activityId: Long): Observable<Boolean> {
        // Leaves filtered at the use case's default and reduces the question list to one flag
        // through allAnsweredCorrectly.
        return getQuiz(activityId)
            .flatMap {
                Observable.just(it.allAnsweredCorrectly())
            }
    }

    override fun syncSelectedAnswer(
        watchActivityId: Long,
        cq: TestQuestionData,
        answer: AnswerData
    ): Completable {
        // The selected answer is saved first, and only if that save completes are the progress
        // event queued and the XP reported; a failed save skips both.
        return getActiveAccountId().flatMapCompletable { accountId ->
            val questionId = cq.activityDataQuestionId
            // Falls back to 0 when no answer of the question is marked correct.
            val correctAnswerId = cq.answers.firstOrNull { it.correct }?.activityDataAnswerId ?: 0L
            val isCorrect = answer.correct
            val selectedAnswerId = answer.activityDataAnswerId
            val activityTypeId = ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.id

            // Session id is the plain concatenation of activity id, account id and adjusted time,
            // with no separator: activity 12, account 345 and time 1000 give "123451000".
            val realm = "" + watchActivityId + accountId + ProgressEventUtil.adjustedDate.time

            val savingSelectedAnswer = SelectedAnswerEntity(
                watchActivityId, questionId, selectedAnswerId, isCorrect, accountId
            )

            // Deferred, so building and queueing the payload and looking up XP happen only when
            // this Completable runs after the save.
            val savingPayload = Completable.fromCallable {
                val payload = buildSelectedAnswerPayload(
                    questionId,
                    accountId,
                    correctAnswerId,
                    isCorrect,
                    watchActivityId,
                    selectedAnswerId,
                    activityTypeId,
                    realm
                )

                progressEventUseCase.queueEvent(payload)

                if (isCorrect) {
                    // blockingFirst waits on the XP reference stream inside the callable, blocking
                    // whatever thread the Completable runs on.
                    val xpRef = xPReferenceUseCase.getXPReference(true).blockingFirst()

                    // Joins account, activity, activity type, question and progress type with no
                    // time part, so repeated correct answers to the same question give the same
                    // id.
                    val clientEventId =
                        "" + accountId + watchActivityId + activityTypeId + questionId + ProgressType.WATCH_COMPREHENSION_CHOICE.type

                    accountDailyGoalUseCase.onExperienceEarned(
                        clientEventId,
                        xpRef.watch
                    )
                }
            }

            comprehensionQuizRepository.saveSelectedAnswer(savingSelectedAnswer)
                .andThen(savingPayload)

        }
    }

    /**
     * Wrapped in fromCallable so the queue is flushed only when the caller subscribes.
     */
    override fun syncProgressEvents(): Completable {
        return Completable.fromCallable {
            progressEventUseCase.flushEvents()
        }
    }

    /**
     * eventTime is read from ProgressEventUtil when the payload is built, not passed in by the
     * caller.
     */
    private fun buildSelectedAnswerPayload(
        questionId: Long,
        accountId: Long,
        correctAnswerId: Long,
        correctAnswer: Boolean,
        activityId: Long,
        selectedAnswerId: Long,
        activityTypeId: Long,
        activitySessionId: String
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", ProgressType.WATCH_COMPREHENSION_CHOICE.toString())
        jsonObject.addProperty("questionID", questionId)
        jsonObject.addProperty("accountID", accountId)
        jsonObject.addProperty("correctAnswerID", correctAnswerId)
        jsonObject.addProperty("correct", correctAnswer)
        jsonObject.addProperty("eventTime", ProgressEventUtil.eventTime)
        jsonObject.addProperty("activityID", activityId)
        jsonObject.addProperty("selectedAnswerID", selectedAnswerId)
        jsonObject.addProperty("activityTypeID", activityTypeId)
        jsonObject.addProperty("activitySessionID", activitySessionId)
        return jsonObject.toString()
    }

    /**
     * Returns the cached id at once when set; otherwise it reads the active account and stores its
     * id inside the map, so the cache fills only when a value is emitted.
     */
    private fun getActiveAccountId(): Observable<Long> {
        val cachedAccountId = accountId
        return if (cachedAccountId != null) {
            Observable.just(cachedAccountId)
        } else {
            accountRepository.getActiveAccount().toObservable().map {
                accountId = it.accountId
                it.accountId
            }
        }
    }

    /**
     * Queues a payload that sets the watch activity as completed and marks the stored
     * watch progress of the dialog as completed.
     * @param dialogId
     * @param watchActivityId
     * @param secondsOnTask
     * @param courseId parent course of the dialog
     * @return Completable
     */
    override fun syncCompleteActivity(
        dialogId: Long,
        watchActivityId: Long,
        secondsOnTask: Long,
        courseId: Long
    ): Completable {
        // The completion event is queued before the stored progress is touched, so it stays queued
        // even if the later lookup or save fails.
        return getActiveAccountId().flatMapCompletable { accountId ->

            Completable.fromCallable {
                val realm = "" + watchActivityId + accountId + ProgressEventUtil.adjustedDate.time
                val type = ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION

                val payload = buildCompleteActivityPayload(
                    secondsOnTask,
                    watchActivityId,
                    type.id,
                    realm,
                    courseId,
                    dialogId
                )

                progressEventUseCase.queueEvent(payload)
            }
                .andThen(getActivityWatchProgress(dialogId).firstOrError()
                    .flatMapCompletable {
                        it.activityProgress?.let { progress ->
                            progress.completed = true
                            // Overwrites the watch type by which getActivityWatchProgress selected
                            // this entry.
                            progress.activityTypeId =
                                ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.id
                            dialogProgressRepository.saveDialogActivityProgress(progress)
                        } ?: Completable.complete()
                    })

        }
    }

    /**
     * Reports false whenever the selected watch entry has no activityProgress.
     */
    override fun hasCompletedWatchActivity(dialogId: Long): Observable<Boolean> {
        return getActivityWatchProgress(dialogId)
            .flatMap { Observable.just(it.activityProgress?.completed ?: false) }
    }

    /**
     * courseID is left out when courseId is 0: courseId 0 gives no courseID key, while 7 gives
     * courseID 7.
     */
    private fun buildCompleteActivityPayload(
        timeOnTask: Long,
        activityId: Long,
        activityTypeId: Long,
        activitySessionId: String,
        courseId: Long,
        dialogId: Long
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("type", ProgressType.COMPLETE_ACTIVITY_WATCH.toString())
        jsonObject.addProperty("timeOnTask", timeOnTask)
        jsonObject.addProperty("eventTime", ProgressEventUtil.eventTime)
        jsonObject.addProperty("activityID", activityId)
        jsonObject.addProperty("activityTypeID", activityTypeId)
        jsonObject.addProperty("activitySessionID", activitySessionId)
        jsonObject.addProperty("dialogId", dialogId)
        if (courseId != 0L) jsonObject.addProperty("courseID", courseId)
        return jsonObject.toString()
    }

    private fun getActivityWatchProgress(dialogId: Long): Observable<ComplActivityProgressEntity> {
        return getActiveAccountId().flatMap {
            dialogProgressRepository.getDialogProgress(
                dialogId,
                it,
                true
            )
        }.onErrorResumeNext(
            Function { throwable ->
                if (throwable is DataNotFoundException) {
                    // A DataNotFoundException is replaced by a newly constructed
                    // ComplDialogProgressEntity, so missing progress does not fail the stream; any
                    // other error is passed on.
                    Observable.just(ComplDialogProgressEntity())
                } else {
                    Observable.error(throwable)
                }
            }
        ).map {
            // Takes the first activity progress whose type counts as a watch type, or a new
            // ComplActivityProgressEntity when none matches.
            it.activityProgresses.firstOrNull { activityType ->
                ActivityType.isWatch(activityType.activityProgress!!.activityTypeId)
            } ?: ComplActivityProgressEntity()
        }
    }

}
