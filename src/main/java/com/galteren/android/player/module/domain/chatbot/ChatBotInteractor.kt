/*
 * Runs the dialog-discussion chatbot activity: it loads the activity's questions and past
 * progress, builds JSON progress events for starting, drafting, answering and completing
 * questions, requests speech feedback, picks the next action to promote and times recording and
 * feedback. Every progress event is built inside a Completable.fromCallable and handed to
 * progressEventUseCase.queueEvent. Only submitFeedback calls flushEvents, after it has queued the
 * answer and completion events and waited 200 ms. The instance keeps two pieces of state: a cached
 * account that getActiveAccount fills on first use, and completedQuestions, which stops a second
 * completion event for the same question.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.toTranscriptionFeedback
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.PlanType
import com.galteren.android.core.lib.enums.SessionStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotFeedbackEvent
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotRecordingEvent
import com.galteren.android.monitoring.data.instana.chatbot.ChatBotStartRecordingSessionEvent
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.ChatBotVariant
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import com.galteren.android.player.module.wls.chatbot.data.toChatBotQuestionProgressData
import com.galteren.android.player.module.wls.chatbot.data.toSpeechFeedbackData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each instance carries its own account cache and completed-question list, so duplicate
 * suppression and account reuse apply only within the one instance that the injector provides.
 */
class ChatBotInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val discussionRepository: DiscussionRepository,
    private val accountRepository: AccountRepository,
    private val tutorSessionRepository: TutorSessionRepository,
    private val progressEventUseCase: ProgressEventUseCase,
    private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
    private val xPReferenceUseCase: XPReferenceUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val lessonEligibilityUseCase: LessonEligibilityUseCase,
    private val eventTracker: EventTracker,
    private val threadExecutorProvider: ThreadExecutorProvider
) : ChatBotUseCase {

    /**
     * Set on the first successful getActiveAccount lookup. Nothing here clears it, so later calls
     * keep using that account for the rest of this instance's life.
     */
    private var account: AccountEntity? = null
    /**
     * Holds the question ids that already have a completion event queued by this instance.
     * sendCompleteActivityEvent reads it before building an event and adds to it after.
     */
    private var completedQuestions: MutableList<Long> = ArrayList()

    /**
     * Emits ChatBotData built from the dialog data, the first DIALOG_DISCUSSION activity and test
     * in it, and the account's discussion history mapped to question progress.
     */
    override fun loadChatBotData(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<ChatBotData> {

        return dialogDataProviderUseCase.getDialogData(dialogId,unitId,courseId).flatMap { dialogData ->

            val dialogActivity = dialogData.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }
            // With no DIALOG_DISCUSSION activity the id falls back to 0. History is still
            // requested with 0, and the result carries 0 as its activityId.
            val activityId = dialogActivity?.activityId ?: 0L

            val activityTest = dialogData.activityTests.firstOrNull { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }
            // The variant comes only from the first DIALOG_DISCUSSION test. When there is no such
            // test, 0 is passed to parse.
            val variant = ChatBotVariant.parse(activityTest?.activityTypeVariantId ?: 0)

            // The account comes straight from the repository here, not through the
            // getActiveAccount cache, and the lambda parameter hides the cached field.
            accountRepository.getActiveAccount().flatMapObservable { account ->
                discussionRepository.getDiscussionHistory(activityId, account.accountId)
            }.map { discussionHistoryEntity ->
                return@map  discussionHistoryEntity.complQuestionsProgresses.map {
                    it.toChatBotQuestionProgressData()
                }
        }.onErrorReturn {
                // An error in the account lookup or the history fetch is only printed and becomes
                // an empty progress list, so the chatbot still loads with no earlier progress.
                it.printStackTrace()
                emptyList()
            }.map { progressData ->
                var testQuestions: List<TestQuestionData> = emptyList()

                // A missing test or a null question list both give an empty question list.
                if (activityTest != null) {
                    testQuestions = activityTest.testQuestions ?: emptyList()
                }

                // One ChatBotData is built per history emission, so every new history emission
                // sends fresh data downstream.
                ChatBotData(
                    activityId,
                    testQuestions,
                    progressData,
                    variant,
                    dialogData.smallVideoUrl
                )
        }
        }
    }

    /**
     * Queues a START_DISCUSSION event for the active account. Nothing is queued until the returned
     * Completable is subscribed.
     */
    override fun sendStartActivityEvent(activityId: Long, courseId: Long): Completable {

            return getActiveAccount().flatMapCompletable { account ->
                        Completable.fromCallable {
                            // The time values are read inside the callable, so they reflect the
                            // moment of subscription, not the moment of the call.
                            val eventTime: String = ProgressEventUtil.getEventTime()
                            val adjustedDate: Long = ProgressEventUtil.getAdjustedDate().getTime()
                            // The session id joins the three numbers with no separator. For
                            // example, activityId 12, accountId 345 and adjusted time 999 give
                            // "12345999".
                            val activityIdString = activityId.toString() + account.accountId.toString() + adjustedDate.toString()
                            val payload = JsonObject()
                            payload.addProperty("type", ProgressType.START_DISCUSSION.toString())
                            payload.addProperty("accountID", account.accountId)
                            payload.addProperty("eventTime", eventTime)
                            payload.addProperty("activityID", activityId)
                            payload.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                            payload.addProperty("activitySessionID", activityIdString)
                            // A courseId of 0 means no course, so the courseID key is left out of
                            // the payload.
                            if (courseId != 0L) {
                                payload.addProperty("courseID", courseId)
                            }
                            val event = payload.toString()
                            // The event is only queued. It goes out when some later flush runs,
                            // such as the one in submitFeedback.
                            progressEventUseCase.queueEvent(event)
                        }
                    }
    }


    /**
     * Queues at most one COMPLETE_ACTIVITY_DISCUSSION event per questionId for this instance. A
     * repeated id completes at once with nothing queued.
     */
    private fun sendCompleteActivityEvent(
        courseId: Long,
        activityId: Long,
        questionId: Long,
        timeOnTask: Long
    ): Completable {
        // The lookup in completedQuestions runs once the account has been resolved. The id is
        // added only later, when the inner callable runs.
        return getActiveAccount().flatMapCompletable { account ->

                val foundPosition = completedQuestions.indexOfFirst { it == questionId }

                    // indexOfFirst returns -1 when the id is absent, so only a question not yet
                    // completed gets an event.
                    if(foundPosition ==-1){
                        Completable.fromCallable {
                            val adjustedDate: Long = ProgressEventUtil.getAdjustedDate().time
                            val eventTime: String = ProgressEventUtil.getEventTime()
                            val activityIdString = activityId.toString() + account.accountId.toString() + adjustedDate.toString()

                            val payload = JsonObject()
                            payload.addProperty("activityID", activityId)
                            payload.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                            payload.addProperty("type", ProgressType.COMPLETE_ACTIVITY_DISCUSSION.toString())
                            payload.addProperty("timeOnTask", timeOnTask)
                            payload.addProperty("eventTime", eventTime)
                            payload.addProperty("accountID", account.accountId)
                            payload.addProperty("activitySessionID", activityIdString)
                            payload.addProperty("contentId", questionId)
                            if (courseId != 0L) payload.addProperty("courseID", courseId)

                            // The id is recorded before the event is queued. From then on, any
                            // later call with this questionId takes the empty branch.
                            completedQuestions.add(questionId)

                            val event = payload.toString()

                            progressEventUseCase.queueEvent(event)
                        }
                    }else {
                        // Returns from the flatMapCompletable lambda, not from the method, and
                        // emits a bare completion.
                        return@flatMapCompletable Completable.complete()
                    }
        }
    }

    /**
     * Queues a DISCUSSION_QUESTION_DRAFT event carrying the user's corrected text and the full
     * transcription result. It does not flush and does not mark the question complete.
     */
    override fun sendDiscussionQuestionDraftEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcriptionResult: TranscriptionResult
    ): Completable {
        return getActiveAccount().flatMapCompletable { account ->

                    Completable.fromCallable {
                        val adjustedDate: Long = ProgressEventUtil.getAdjustedDate().time
                        val eventTime: String = ProgressEventUtil.getEventTime()
                        val activityIdString = activityId.toString() + account.accountId.toString() + adjustedDate.toString()

                        val payload = JsonObject()
                        payload.addProperty("activityID", activityId)
                        payload.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                        payload.addProperty("type", ProgressType.DISCUSSION_QUESTION_DRAFT.toString())
                        payload.addProperty("dialogId", dialogId)
                        // A null audioUrl is sent as an empty string. A null transcribedText is
                        // passed straight to Gson's addProperty, which stores it as JSON null.
                        payload.addProperty("audioUrl", transcriptionResult.audioUrl ?: "")
                        payload.addProperty("userCorrected", userCorrected)
                        payload.addProperty("transcribedText", transcriptionResult.transcribedText)
                        payload.addProperty("questionId", questionId)
                        payload.addProperty("eventTime", eventTime)
                        payload.addProperty("accountID", account.accountId)
                        payload.addProperty("activitySessionID", activityIdString)
                        if (courseId != 0L) payload.addProperty("courseID", courseId)

                        val gson = Gson()

                        // The transcription result is serialized by Gson and parsed back into a
                        // JsonObject, so it nests as an object under transcriptionData and not as
                        // an escaped string.
                        val jsonString = gson.toJson(transcriptionResult)
                        val speed = JsonParser().parse(jsonString).asJsonObject

                        payload.add("transcriptionData", speed)

                        val event = payload.toString()
                        progressEventUseCase.queueEvent(event)
                    }
    }
    }

    /**
     * Emits the speech feedback for one answer. Order: fetch feedback, queue the answer event (and
     * award XP), queue the completion event if this question has none yet, wait 200 ms on the
     * computation scheduler, flush the queue, then emit the feedback mapped to SpeechFeedbackData.
     * An error at any step ends the stream before the feedback is emitted.
     */
    override fun submitFeedback(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        questionTranscript: String,
        transcriptionResult: TranscriptionResult,
        timeOnTask: Long
    ): Observable<SpeechFeedbackData> {

        // The feedback request takes its questionId from transcriptionResult, using 0 when that is
        // null. The queued events use the questionId parameter instead, so the two ids can differ.
        return discussionRepository.getTranscriptionResultFeedback(TranscriptionResultPayload(
            accountId = transcriptionResult.accountId,
            questionId = transcriptionResult.questionId ?: 0L,
            questionTranscript = questionTranscript,
            answerTranscript = userCorrected,
            transcriptionResult = transcriptionResult)
        ).flatMap { feedbackResponse ->

            sendDiscussionQuestionAnswerEvent(
                dialogId = dialogId,
                courseId = courseId,
                activityId = activityId,
                questionId = questionId,
                userCorrected = userCorrected,
                transcribedText = transcriptionResult.transcribedText ?: "",
                audioUrl = transcriptionResult.audioUrl ?: "",
                feedbackResponse = feedbackResponse
            )
                .andThen(sendCompleteActivityEvent(courseId, activityId, questionId, timeOnTask))
                .andThen(Completable.timer(200, TimeUnit.MILLISECONDS, threadExecutorProvider.computationScheduler()))
                .andThen(Completable.fromCallable { progressEventUseCase.flushEvents() })
                .andThen(Observable.just(feedbackResponse.toTranscriptionFeedback().toSpeechFeedbackData()))
        }

    }


    /**
     * Queues a DISCUSSION_QUESTION_ANSWER event that embeds the serialized feedback response, then
     * credits discussion XP toward the daily goal for the same question.
     */
    private fun sendDiscussionQuestionAnswerEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcribedText: String,
        audioUrl: String,
        feedbackResponse: FeedbackResponse
    ): Completable {
        return getActiveAccount().flatMapCompletable { account ->

        Completable.fromCallable {
                    val adjustedDate: Long = ProgressEventUtil.getAdjustedDate().time
                    val eventTime: String = ProgressEventUtil.getEventTime()
                    val activityIdString = activityId.toString() + account.accountId.toString() + adjustedDate.toString()

                    val payload = JsonObject()
                    payload.addProperty("activityID", activityId)
                    payload.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                    payload.addProperty("type", ProgressType.DISCUSSION_QUESTION_ANSWER.toString())
                    // Only the answer event carries the account's geolocator country. The draft
                    // and completion events do not.
                    payload.addProperty("geoLocationCountry", account.geolocatorCountry)
                    payload.addProperty("dialogId", dialogId)
                    payload.addProperty("audioUrl", audioUrl)
                    payload.addProperty("userCorrected", userCorrected)
                    payload.addProperty("transcribedText", transcribedText)
                    payload.addProperty("questionId", questionId)
                    payload.addProperty("eventTime", eventTime)
                    payload.addProperty("accountID", account.accountId)
                    payload.addProperty("activitySessionID", activityIdString)
                    if (courseId != 0L) payload.addProperty("courseID", courseId)

                    val gson = Gson()

                    val jsonString = gson.toJson(feedbackResponse)
                    val speed = JsonParser().parse(jsonString).asJsonObject

                    payload.add("speechFeedback", speed)
                    val event = payload.toString()
                    progressEventUseCase.queueEvent(event)

                    // Default reward used whenever the XP reference reports 0 for discussion.
                    var discussionReward = 15

                        // blockingFirst holds the thread running the callable until the XP
                        // reference emits. For example, a discussion value of 0 gives 15, and 20
                        // gives 20.
                        xPReferenceUseCase.getXPReference(true).blockingFirst().let {
                            discussionReward = if (it.discussion == 0) 15
                                                else it.discussion
                        }


                    // The goal uid is built by string concatenation with no separators. For
                    // example, accountId 7, activityId 12 and questionId 3 give "712", then the
                    // activity type id, then "3", then the progress type's type value. The same
                    // account, activity and question always give the same uid.
                    val uid = account.accountId.toString() + activityId + ActivityType.DIALOG_DISCUSSION.id + questionId + ProgressType.DISCUSSION_QUESTION_ANSWER.type

                    // Runs only after the answer event has been queued, inside the same callable,
                    // so a failure here makes the answer Completable fail after the event is
                    // already queued.
                    accountDailyGoalUseCase.onExperienceEarned(
                        uid,
                        discussionReward
                    )
                }
    }
    }

    /**
     * Picks the next action from payment, plan and eligibility. Paying users on VIDEO_LEARNING are
     * sorted by their latest LT session status, other paying users by GL eligibility, and
     * non-paying users by LT eligibility.
     */
    override fun getNextActionFocus(): Observable<NextActionFocus> {

        return getActiveAccount().flatMap { account ->
            val planId =  featureKnobUseCase.getPlanId().blockingFirst()
            val isPayingUser =  featureKnobUseCase.isPayingUser().blockingFirst()
            val planType = PlanType.parse(planId)
            // Holds the result of the LT eligibility check. It is read before the paying check,
            // though only non-paying users use it.
            val hasExpiredLifetimeAccess =  lessonEligibilityUseCase.isEligible(SessionType.LT).blockingFirst()

            if (isPayingUser) {

                // Read only for paying users. It decides the branch only when the plan is not
                // VIDEO_LEARNING.
                val hasExpiredGuidedAccess = lessonEligibilityUseCase.isEligible(SessionType.GL).blockingFirst()

                if (planType == PlanType.VIDEO_LEARNING) {

                    // A null session or a null session entity falls through to UNSCHEDULED.
                    val nextLessonSession = tutorSessionRepository.getLatestLtSession(account.accountId, true).blockingFirst()
                    val status = nextLessonSession?.tutorSessionEntity?.let {
                        // Any status string that fromString cannot map is treated as UNSCHEDULED.
                        var session = SessionStatus.fromString(it.status) ?: SessionStatus.UNSCHEDULED
                        session
                    } ?: SessionStatus.UNSCHEDULED

                    // Only SCHEDULED and COMPLETED count as confirmed. Every other status,
                    // UNSCHEDULED included, leads to SCHEDULE_GL.
                    val hasConfirmedGuidedSession = status == SessionStatus.SCHEDULED || status == SessionStatus.COMPLETED

                    if (hasConfirmedGuidedSession) {
                        Observable.just(NextActionFocus.MY_ENGLISH_WITH_UPGRADE)
                    } else {
                        Observable.just(NextActionFocus.SCHEDULE_GL)
                    }
                } else {
                    if (hasExpiredGuidedAccess) {
                        Observable.just(NextActionFocus.SCHEDULE_GL) //schedule a guided lesson
                    } else {
                        Observable.just(NextActionFocus.MY_ENGLISH) //my english
                    }
                }
            } else if (hasExpiredLifetimeAccess) {
                // Non-paying user whose LT eligibility check returned true.
                Observable.just(NextActionFocus.SCHEDULE_FL) //schedule a free lesson
            } else {
                // Non-paying user whose LT eligibility check returned false.
                Observable.just(NextActionFocus.UPGRADE)
            }
        }
    }

    /**
     * Records a one-off start-recording event right away. No start/stop pairing is involved,
     * unlike the performance-tracking methods.
     */
    override fun sendStartRecordingClickEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType
    ) {
        eventTracker.recordEvent(
            ChatBotStartRecordingSessionEvent()
                .setActivityId(activityId)
                .setDialogId(dialogId)
                .setCourseId(courseId)
                .setNetWorkEffectiveType(netWorkType)
        )
    }

    /**
     * Opens a timed recording event. stopRecordingPerformanceTracking closes it by identifier, so
     * the two are meant to be called in that order.
     */
    override fun startRecordingPerformanceTracking() {
        println("ChatBotInteractor startRecordingPerformanceTracking")
        eventTracker.startEvent(ChatBotRecordingEvent())

    }

    override fun stopRecordingPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType,
        statusCode: Int,
        errorMessage: String,
        recognitionWarningCode: Int,
        recognitionRejectionCode: Int
    ) {
        println("ChatBotInteractor stopRecordingPerformanceTracking")
        // A fresh event is built with all the result fields. Only its identifier ties it to the
        // event opened in startRecordingPerformanceTracking.
        val performanceEvent = ChatBotRecordingEvent()
            .setRecognitionRejectionCode(recognitionRejectionCode)
            .setRecognitionWarningCode(recognitionWarningCode)
            .setNetWorkEffectiveType(netWorkType)
            .setDialogId(dialogId)
            .setCourseId(courseId)
            .setActivityId(activityId)
            .setStatusCode(statusCode)
            .setErrorMessage(errorMessage)

        // Stops the timed event under this identifier, then upserts the filled-in event, then
        // records it, so the recorded entry carries both the timing and these fields.
        eventTracker.stopEvent(performanceEvent.getIdentifier()).upsertEvent(performanceEvent).recordEvent(performanceEvent.getIdentifier())
    }

    override fun startFeedbackPerformanceTracking() {
        // Opens the feedback timing that stopFeedbackPerformanceTracking closes.
        eventTracker.startEvent(ChatBotFeedbackEvent())
    }

    override fun stopFeedbackPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType,
        statusCode: Int,
        errorMessage: String
    ) {
        val performanceEvent = ChatBotFeedbackEvent()
            .setNetWorkEffectiveType(netWorkType)
            .setDialogId(dialogId)
            .setCourseId(courseId)
            .setActivityId(activityId)
            .setStatusCode(statusCode)
            .setErrorMessage(errorMessage)

        // Same stop, upsert, record sequence as the recording stop, keyed by the feedback event's
        // identifier.
        eventTracker.stopEvent(performanceEvent.getIdentifier()).upsertEvent(performanceEvent).recordEvent(performanceEvent.getIdentifier())
    }

    /**
     * Returns the cached account when there is one. Otherwise it fetches the active account from
     * the repository and stores it, so only the first successful call reaches the repository.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return account?.let{
            // This return exits getActiveAccount itself, so the repository branch is never built
            // when an account is cached.
            return Observable.just(it)
        } ?: accountRepository.getActiveAccount().toObservable().map {
            // The cache is written as a side effect of map, so it fills only when the repository
            // stream emits successfully.
            account = it
            return@map it
        }
    }
}
