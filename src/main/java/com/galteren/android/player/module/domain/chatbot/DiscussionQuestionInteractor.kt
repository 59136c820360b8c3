/*
 * Drives one discussion question inside the player: it sets up the shared chat conversation, opens
 * or resumes the question's chat, posts chat messages, and records answers, drafts, start and
 * completion as queued progress events. setData must run first, because almost every method reads
 * the playerParam and dqConfig it stores. A screen would typically call getChatClientData to get a
 * conversation SID, pass that SID to initialize to get ChatData, then call onChatEvent per message
 * and the progress methods as the learner acts. The progress methods build a JSON event, queue it,
 * wait two seconds and flush. The active account is fetched once and then reused from a cached
 * field by later calls.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.ChatStartRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.Conversation
import com.galteren.android.core.lib.data.source.remote.data.chat.DialogLineRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.chat.toChatInstructionGroupRequestPayload
import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResultPayload
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEvent.PerformanceEventTrigger
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionChatPerfEvent
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionRecordingPerfEvent
import com.galteren.android.monitoring.data.instana.chatbot.DiscussionQuestionStartRecordingSessionEvent
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.DqConfig
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Most remote work goes to the repositories and use cases injected here. This class chooses the
 * ids, default values and order of calls, and the JSON fields of each progress event.
 */
class DiscussionQuestionInteractor @Inject constructor(
        private val chatRepository: ChatRepository,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val progressEventUseCase: ProgressEventUseCase,
        private val accountDailyGoalUseCase: AccountDailyGoalUseCase,
        private val xPReferenceUseCase: XPReferenceUseCase,
        private val discussionRepository: DiscussionRepository,
        private val accountRepository: AccountRepository,
        private val preferenceUseCase: AccountPreferenceUseCase,
        private val eventTracker: EventTracker,
        private val dialogProgressRepository: DialogProgressRepository
) : DiscussionQuestionUseCase {

    /**
     * Set only by setData. Reading it earlier throws UninitializedPropertyAccessException, so
     * every method that reads playerParam or dqConfig depends on setData having run.
     */
    private lateinit var playerParam: PlayerParam
    private lateinit var dqConfig: DqConfig
    /**
     * Holds the account after the first successful getActiveAccount, so later events skip the
     * repository lookup.
     */
    private var account: AccountEntity? = null
    /**
     * Once true, onActivityCompleted sends nothing more for the life of this instance. setData
     * does not reset it.
     */
    private var completionPreviouslySent = false

    /**
     * Must be called before any method that reads these fields. Calling it again switches later
     * calls to the new dialog and question, but the cached account and completion flag stay as
     * they were.
     */
    override fun setData(playerParam: PlayerParam, dqConfig: DqConfig) {
        this.playerParam = playerParam
        this.dqConfig = dqConfig
    }

    /**
     * Reuses an existing chat conversation for this dialog, question and attempt when there is
     * one, and creates one only otherwise. Either way it joins the conversation and pairs the join
     * result with its SID and account id.
     */
    override fun getChatClientData(): Observable<ChatClientData> {
        val dialogId = playerParam.dialogId
        val questionId = dqConfig.questionId
        val attempt = dqConfig.attempt

        // The fixed arguments true, 0 and 10 are passed as they stand. Only the first element of
        // the returned list is used below.
        return chatRepository.getTwilioConversations(dialogId, questionId, attempt, true, 0, 10)
                .flatMap { conversations ->
                    if (conversations.isNotEmpty()) {
                        // If several conversations come back, all but the first are ignored.
                        val twilioConverstion = conversations[0]

                        chatRepository.joinTwilioConversation(twilioConverstion.conversationId)
                                .map {
                                    ChatClientData(it, twilioConverstion.twilioConversationSid, twilioConverstion.accountId)
                                }
                    } else {
                        // The name is built from the three ids in order. For example, dialogId 5,
                        // questionId 9 and attempt 2 give "channel:chat_type:chatDq_5:9:2".
                        val friendlyName = "channel:chat_type:chatDq_${dialogId}:${questionId}:${attempt}"

                        // The conversation is joined only after creation succeeds. If creation
                        // fails, the error reaches the caller and no join is attempted.
                        chatRepository.createTwilioConversation(dialogId, questionId, attempt, "chatDq", friendlyName)
                                .flatMap { newConversations ->
                                    chatRepository.joinTwilioConversation(newConversations.conversationId)
                                            .map {
                                                ChatClientData(it, newConversations.twilioConversationSid, newConversations.accountId)
                                            }
                                }
                    }
                }
    }

    /**
     * Loads the dialog to find its discussion activity, then fetches the saved question
     * conversation or starts a new one, and finally expands the result into ChatData.
     */
    override fun initialize(twilioConversationSid: String): Observable<ChatData> {
        return dialogDataProviderUseCase.getDialogData(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
                .flatMap { dialogData ->
                    val chatActivityId = dialogData.activities.find { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }?.activityId ?: 0L
                    // Lookup uses the GPT bot type and the current attempt, so each attempt has
                    // its own conversation. If the dialog has no discussion activity,
                    // chatActivityId is 0 here.
                    chatRepository.getQuestionConversation(playerParam.dialogId, chatActivityId, dqConfig.questionId, ChatBotType.GPT.id, dqConfig.attempt, false,false, true)
                            .onErrorResumeNext { throwable: Throwable ->
                                // No conversation exists yet for this question, so start a new one
                                if (throwable is NetworkException && throwable.statusCode == 404) {
                                    // Only a 404 NetworkException leads to a new conversation.
                                    // Other status codes and other error types are re-emitted
                                    // unchanged.
                                    startNewChatConversation(chatActivityId, twilioConversationSid, dialogData)
                                } else {
                                    Observable.error(throwable)
                                }
                            }
                            .flatMap { conversation ->
                                getChatData(conversation)
                            }
                }
    }

    /**
     * Creates the question conversation, then starts the chat with the dialog's lines and the
     * question's instruction groups. It emits the created conversation only after startChat
     * completes.
     */
    private fun startNewChatConversation(chatActivityId: Long, twilioConversationSid: String, dialogData: DialogData): Observable<Conversation> {
        val adjustedDate = ProgressEventUtil.getAdjustedDate().time
        // The pattern gives a 17-digit number, year through milliseconds, which fits in a Long.
        // toLong turns it into the numeric timestamp passed below.
        val datetime = toDate(adjustedDate, "yyyyMMddHHmmssSSS")

        // The arguments false and the datetime value go to the repository as given here.
        return chatRepository.createQuestionConversation(playerParam.dialogId, chatActivityId, dqConfig.questionId, ChatBotType.GPT.id, twilioConversationSid, dqConfig.attempt, false, datetime.toLong())
                .flatMap { conversation ->
                    val dialogDiscussionTest = dialogData.activityTests.find { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }
                    // Null when the dialog has no discussion test or the test has no question with
                    // this id. In that case the payload below falls back to defaults.
                    val testQuestion = dialogDiscussionTest?.testQuestions?.find { it.activityDataQuestionId == dqConfig.questionId }
                    // Each dialog line's transcript becomes one rules entry, in the dialog's line
                    // order.
                    val rules = dialogData.lines.map { DialogLineRequestPayload(it.transcript) }
                    // With no matching question, the objectives list is empty rather than null.
                    val objectives = testQuestion?.chatInstructionGroups?.map { it.toChatInstructionGroupRequestPayload() } ?: emptyList()

                    // When no test question matches, the completion count defaults to 5 and the
                    // short question text to an empty string.
                    val requestPayload = ChatStartRequestPayload(
                            dqConfig.questionId,
                            objectives,
                            dialogData.description,
                            rules,
                            testQuestion?.questionCompletionUserResponseCount ?: 5,
                            testQuestion?.shortQuestionText ?: ""
                    )
                    // Uses the fixed CHAT_ACTIVITY_ID and the CHAT activity type, not the
                    // discussion activity id found above. The timestamp is recomputed from the
                    // same adjustedDate, so it equals datetime.
                    chatRepository.startChat(CHAT_ACTIVITY_ID, ActivityType.CHAT.id,
                            ChatBotType.GPT.id,
                            conversation.conversationId,
                            twilioConversationSid,
                            true,
                            toDate(adjustedDate, "yyyyMMddHHmmssSSS").toLong(),
                            false,
                            requestPayload
                    ).andThen(Observable.just(conversation))
                }
    }

    /**
     * Passes straight through to the repository and adds no caching or fallback.
     */
    override fun getTranslation(transcript: String, targetLanguage: String): Observable<String> {
        return chatRepository.getTranslation(transcript, targetLanguage)
    }

    /**
     * Waits for the (possibly cached) account, builds one chat message payload and posts it. The
     * activityId argument is not read.
     */
    override fun onChatEvent(activityId: Long, message: String, audioUrl: String?, chatConversationId: Long, twilioConversationSid: String, timeKey: Long): Completable {
        val accountObservable = this.getActiveAccount()

        return accountObservable.flatMapCompletable {
            // The account id appears twice, once as a number and once as its string form. The
            // message time comes from ProgressEventUtil.getEventTime rather than from timeKey,
            // which is passed separately.
            val payload = ChatPayload(
                    it.accountId,
                    CHAT_ACTIVITY_ID,
                    ActivityType.CHAT.id,
                    audioUrl,
                    ChatBotType.GPT.id,
                    chatConversationId,
                    ProgressEventUtil.getEventTime(),
                    message,
                    it.accountId.toString(),
                    0,
                    timeKey,
                    twilioConversationSid
            )
            // The account's site language is sent along with the message.
            chatRepository.postChat(payload, it.siteLanguage)
        }

    }

    /**
     * Passes straight through to the repository, with no local state change.
     */
    override fun endChat(conversationId: Long): Completable {
        return chatRepository.endChat(conversationId)
    }


    /**
     * Wraps the transcription with the question text and the learner's corrected text, then asks
     * the discussion repository for speech feedback. A null questionId is sent as 0.
     */
    override fun submitFeedback(userCorrected: String, questionTranscript: String, transcriptionResult: TranscriptionResult): Observable<FeedbackResponse> {
        val transcriptionResultPayload = TranscriptionResultPayload(
                accountId = transcriptionResult.accountId,
                activityDataQuestionId = transcriptionResult.questionId ?: 0L,
                questionText = questionTranscript,
                userCorrected = userCorrected,
                transcriptionData = transcriptionResult
        )

        return discussionRepository.getTranscriptionResultFeedback(transcriptionResultPayload)
    }

    /**
     * Queues the answer event and awards XP, then flushes. The flush starts only after the answer
     * step completes, so a failure there skips the flush.
     */
    override fun onDiscussionQuestionAnswer(dialogId: Long, courseId: Long, activityId: Long, questionId: Long, userCorrected: String?, transcribedText: String?, typedText: String?, audioUrl: String?, feedbackResponse: FeedbackResponse?): Completable {

        return sendDiscussionQuestionAnswerEvent(dialogId, courseId, activityId, questionId, typedText, userCorrected, transcribedText, audioUrl, feedbackResponse)
                .andThen(flushProgressEvents())
    }

    /**
     * Queues a draft event holding the full transcription for this question, then flushes after
     * the two-second delay.
     */
    override fun onDiscussionQuestionDraftArrival(dialogId: Long, courseId: Long, activityId: Long, questionId: Long, userCorrected: String, transcriptionResult: TranscriptionResult): Completable {
        val accountObservable = this.getActiveAccount()

        return accountObservable.flatMapCompletable {
            Completable.fromCallable {
                val adjustedTime = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                // The session id is three values joined as text with no separator. For example,
                // activityId 7, accountId 42 and adjusted time 1000 give "7421000".
                val activitySession = activityId.toString() + it.accountId + adjustedTime

                val event = JsonObject()

                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("type", ProgressType.DISCUSSION_QUESTION_DRAFT.toString())
                event.addProperty("dialogId", dialogId)
                // A missing audio URL is written as an empty string, so the field is always
                // present in a draft.
                event.addProperty("audioUrl", transcriptionResult.audioUrl ?: "")
                event.addProperty("userCorrected", userCorrected)
                event.addProperty("transcribedText", transcriptionResult.transcribedText)
                event.addProperty("questionId", questionId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("accountID", it.accountId)
                event.addProperty("activitySessionID", activitySession)
                // A courseId of 0 means no course, and then the courseID field is left out.
                if (courseId != 0L) {
                    event.addProperty("courseID", courseId)
                }

                // Gson serializes the whole TranscriptionResult, and the result is parsed back so
                // it nests as a JSON object rather than a quoted string.
                val gson = Gson()
                val jsonString = gson.toJson(transcriptionResult)
                val asJsonObject = JsonParser().parse(jsonString).asJsonObject
                event.add("transcriptionData", asJsonObject)

                // queueEvent only stores the event. Sending happens in flushProgressEvents,
                // chained just after.
                progressEventUseCase.queueEvent(event.toString())
            }.andThen(flushProgressEvents())
        }
    }

    /**
     * Builds and queues the answer event, then reports discussion XP to the daily goal. Both
     * happen in one callable, so an error in either fails the returned Completable.
     */
    private fun sendDiscussionQuestionAnswerEvent(dialogId: Long, courseId: Long, activityId: Long, questionId: Long, typedText: String?, userCorrected: String?, transcribedText: String?, audioUrl: String?, feedbackResponse: FeedbackResponse?): Completable {
        val accountObservable = this.getActiveAccount()

        return accountObservable.flatMapCompletable {
            Completable.fromCallable {
                val adjustedTime = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                val activitySession =
                        activityId.toString() +
                                it.accountId +
                                adjustedTime
                val event = JsonObject()
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("type", ProgressType.DISCUSSION_QUESTION_ANSWER.toString())
                // Only the answer event carries the account's geolocator country.
                event.addProperty("geoLocationCountry", it.geolocatorCountry)
                event.addProperty("dialogId", dialogId)
                event.addProperty("questionId", questionId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("accountID", it.accountId)
                event.addProperty("activitySessionID", activitySession)
                if (courseId != 0L) {
                    event.addProperty("courseID", courseId)
                }
                // Each optional text field below is written only when it is non-null, so absent
                // inputs leave no key in the event.
                userCorrected?.let {
                    event.addProperty("userCorrected", userCorrected)
                }
                transcribedText?.let {
                    event.addProperty("transcribedText", transcribedText)
                }
                audioUrl?.let {
                    event.addProperty("audioUrl", audioUrl)
                }
                typedText?.let {
                    event.addProperty("typedText", typedText)
                }

                // When feedback exists, it is nested whole as speechFeedback by the same Gson
                // round trip used for drafts.
                feedbackResponse?.let {
                    val gson = Gson()
                    val jsonString = gson.toJson(feedbackResponse)
                    val asJsonObject = JsonParser().parse(jsonString).asJsonObject
                    event.add("speechFeedback", asJsonObject)
                } ?: event.addProperty("yes", transcribedText)

                progressEventUseCase.queueEvent(event.toString())

                // blockingFirst waits on the thread that runs this callable until the XP reference
                // emits.
                val xpReference = xPReferenceUseCase.getXPReference(true).blockingFirst()
                // A discussion XP of 0 falls back to 15. For example, a reference value of 0
                // awards 15, and a value of 20 awards 20.
                val discussionXP = if (xpReference.discussion == 0) 15 else xpReference.discussion

                val accountId = it.accountId
                // Unlike the event's session id, this key has no time part. It joins the account,
                // activity, activity type, question and answer type, so a repeat answer to the
                // same question produces the same key.
                val activitySessionId =
                        accountId.toString() +
                                activityId +
                                ActivityType.DIALOG_DISCUSSION.id +
                                questionId +
                                ProgressType.DISCUSSION_QUESTION_ANSWER.type
                this.accountDailyGoalUseCase.onExperienceEarned(activitySessionId, discussionXP)
            }
        }
    }

    /**
     * Rebuilds the context the chat screen needs from the dialog data and pairs it with the
     * translation preference and language.
     */
    private fun getChatData(conversation: Conversation): Observable<ChatData> {
        return dialogDataProviderUseCase.getDialogData(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
                .flatMap { dialog ->
                    val activityId = dialog.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }?.activityId ?: 0L
                    // Same search as in startNewChatConversation, but using firstOrNull. If
                    // nothing matches, the fields below fall back to 0, an empty question and a
                    // response count of 0.
                    val testQuestionData = dialog.activityTests.firstOrNull { it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id }
                            ?.testQuestions
                            ?.firstOrNull { it.activityDataQuestionId == dqConfig.questionId }

                    // Translation defaults to on when the preference has never been set.
                    val booleanObservable = this.preferenceUseCase.getBoolean("translateDqChat", true)
                            .toObservable()
                    // zip emits a pair only when both sources have emitted, so ChatData waits for
                    // the language lookup as well.
                    val zipObservable = Observables.zip(booleanObservable, getUserLanguage())

                    zipObservable.map {
                        ChatData(activityId, testQuestionData?.activityDataQuestionId
                                ?: 0L, testQuestionData?.question ?: "", testQuestionData?.questionCompletionUserResponseCount
                                ?: 0, conversation, translate = it.first, preferredTranslationLanguage = it.second)
                    }
                }
    }

    /**
     * Returns the cached account at once when there is one. Otherwise it loads the active account
     * and stores it in the field as it passes through map.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return account?.let {
            Observable.just(it)
        } ?: run {
            accountRepository.getActiveAccount().toObservable().map {
                account = it
                it
            }
        }
    }

    /**
     * Queues a START_DISCUSSION event for this activity and flushes it. The course id comes from
     * playerParam, unlike the other events, which take courseId as an argument.
     */
    override fun onActivityStarted(activityId: Long): Completable {
        return getActiveAccount().flatMapCompletable {
            Completable.fromAction {
                val adjustedTime = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                val activitySession = activityId.toString() + it.accountId + adjustedTime
                val type = ProgressType.START_DISCUSSION
                val event = JsonObject()
                event.addProperty("type", type.toString())
                event.addProperty("accountID", it.accountId)
                event.addProperty("eventTime", eventTime)
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("activitySessionID", activitySession)
                if (playerParam.courseId != 0L) {
                    event.addProperty("courseID", playerParam.courseId)
                }
                progressEventUseCase.queueEvent(event.toString())
            }.andThen(flushProgressEvents())
        }
    }

    /**
     * Sends the completion event at most once per instance, then flushes and loads dialog
     * progress. A second call only waits for the account and completes, with no flush and no
     * progress fetch.
     */
    override fun onActivityCompleted(dialogId: Long, courseId: Long, activityId: Long, questionId: Long, timeOnTask: Long): Completable {

        return getActiveAccount().flatMapCompletable {
            // The flag is checked when the account emits, not when this method is called.
            if (completionPreviouslySent)
                Completable.complete()
            else Completable.fromCallable {
                val adjustedTime = ProgressEventUtil.getAdjustedDate().time
                val eventTime = ProgressEventUtil.getEventTime()
                val activitySession =
                        activityId.toString() +
                                it.accountId +
                                adjustedTime
                val event = JsonObject()
                event.addProperty("activityID", activityId)
                event.addProperty("activityTypeID", ActivityType.DIALOG_DISCUSSION.id)
                event.addProperty("type", ProgressType.COMPLETE_ACTIVITY_DISCUSSION.toString())
                event.addProperty("timeOnTask", timeOnTask)
                event.addProperty("eventTime", eventTime)
                event.addProperty("accountID", it.accountId)
                event.addProperty("activitySessionID", activitySession)
                // The question id is sent under contentId here, not under questionId as in the
                // other events.
                event.addProperty("contentId", questionId)
                if (courseId != 0L) {
                    event.addProperty("courseID", courseId)
                }
                // The flag is set before queueing. If queueEvent throws, the flag is already true
                // and a retry will not resend.
                completionPreviouslySent = true
                progressEventUseCase.queueEvent(event.toString())

            }.andThen(flushProgressEvents())
                    .andThen(getDialogProgress())
        }
    }

    /**
     * START begins a timed chat event tagged with the dialog, course and question. END builds a
     * fresh event with the outcome, then stops, upserts and records by its identifier. Other
     * trigger values do nothing.
     */
    override fun onChatPerfEvent(trigger: PerformanceEventTrigger, isFirstAnswer: Boolean, isAnswerTextOnly: Boolean, errorCode: Int?, errorMessage: String?) {
        if (trigger == PerformanceEventTrigger.START) {
            eventTracker.startEvent(DiscussionQuestionChatPerfEvent()
                    .setDialogId(playerParam.dialogId)
                    .setCourseId(playerParam.courseId)
                    .setQuestionId(dqConfig.questionId)
            )

        } else if (trigger == PerformanceEventTrigger.END) {
            val event = DiscussionQuestionChatPerfEvent().setIsAnswerTextOnly(isAnswerTextOnly).setIsFirstAnswer(isFirstAnswer)
            // Error details are set only when given, so a successful answer carries neither field.
            errorCode?.let { event.setErrorCode(errorCode) }
            errorMessage?.let { event.setErrorMessage(errorMessage) }

            eventTracker.stopEvent(event.identifier)
                    .upsertEvent(event)
                    .recordEvent(event.identifier)
        }
    }

    /**
     * Follows the same START and END pattern as onChatPerfEvent, but for recording. Each
     * recognition code and error is set only when non-null.
     */
    override fun onRecordingPerfEvent(trigger: PerformanceEventTrigger, statusCode: Int?, recognitionWarningCode: Int?, recognitionRejectionCode: Int?, errorMessage: String?) {
        if (trigger == PerformanceEventTrigger.START) {
            eventTracker.startEvent(DiscussionQuestionRecordingPerfEvent()
                    .setDialogId(playerParam.dialogId)
                    .setCourseId(playerParam.courseId)
                    .setQuestionId(dqConfig.questionId)
            )
        } else if (trigger == PerformanceEventTrigger.END) {
            val event = DiscussionQuestionRecordingPerfEvent()
            statusCode?.let { event.setStatusCode(statusCode) }
            recognitionWarningCode?.let { event.setRecognitionWarningCode(recognitionWarningCode) }
            recognitionRejectionCode?.let { event.setRecognitionRejectionCode(recognitionRejectionCode) }
            errorMessage?.let { event.setErrorMessage(errorMessage) }

            eventTracker.stopEvent(event.identifier)
                    .upsertEvent(event)
                    .recordEvent(event.identifier)
        }
    }

    /**
     * Records the event right away, with no start and stop timing.
     */
    override fun onStartRecordingSessionEvent() {
        eventTracker.recordEvent(DiscussionQuestionStartRecordingSessionEvent()
                .setDialogId(playerParam.dialogId)
                .setCourseId(playerParam.courseId)
                .setQuestionId(dqConfig.questionId)
        )
    }

    /**
     * Waits two seconds after reading the account, then loads this dialog's progress. The progress
     * value is dropped, so callers see only completion or an error.
     */
    private fun getDialogProgress(): Completable {
        val accountObservable = accountRepository.getActiveAccount()
                .delay(2, TimeUnit.SECONDS)
                .flatMapObservable {
                    dialogProgressRepository.getDialogProgress(playerParam.dialogId, it.accountId, false)
                            .onErrorResumeNext { throwable: Throwable ->
                                if (throwable is DataNotFoundException) {
                                    // A missing progress record becomes an empty entity, so
                                    // completion does not fail just because no progress exists
                                    // yet. Other errors still propagate.
                                    Observable.just(ComplDialogProgressEntity())
                                } else {
                                    Observable.error(throwable)
                                }
                            }
                }

        return accountObservable.ignoreElements()
    }

    /**
     * The chosen translation language, in order: the accountTranslationLanguage preference, then
     * the account's userLanguage, then its nativeLanguage.
     */
    private fun getUserLanguage(): Observable<String> {
        val userLanguages = preferenceUseCase.getString("accountTranslationLanguage", "").toObservable()

        return userLanguages.flatMap { preferredLanguage ->
            if (preferredLanguage.isEmpty()) {
                getActiveAccount().map {
                    // An empty userLanguage counts as unset, so the native language is used
                    // instead.
                    if (it.userLanguage.isEmpty()) {
                        it.nativeLanguage
                    } else {
                        it.userLanguage
                    }
                }
            } else {
                Observable.just(preferredLanguage)
            }
        }
    }

    /**
     * Every queue-then-flush path waits two seconds here before flushing.
     */
    private fun flushProgressEvents(): Completable {
        return Completable.timer(2, TimeUnit.SECONDS)
                .andThen(Completable.fromAction {
                    progressEventUseCase.flushEvents()
                })
    }

    companion object {
        const val CHAT_ACTIVITY_ID = 18337L
    }


}
