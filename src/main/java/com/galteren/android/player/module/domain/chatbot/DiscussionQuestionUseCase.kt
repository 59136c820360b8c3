/*
 * Declares the discussion-question chat workflow. setData supplies the player parameters and
 * config, and initialize starts from an optional conversation SID. The other methods fetch
 * translations, feedback and chat credentials, or report drafts, answers, activity progress, chat
 * messages and performance events. The Completable methods report only success or failure, while
 * the perf and recording-session methods return nothing to the caller.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.discussion.FeedbackResponse
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.DqConfig
import io.reactivex.Completable
import io.reactivex.Observable

interface DiscussionQuestionUseCase {
    fun setData(playerParam: PlayerParam, dqConfig: DqConfig)

    /**
     * The SID is nullable, so a caller may start without one; the result arrives as ChatData.
     */
    fun initialize(twilioConversationSid: String?): Observable<ChatData>

    /**
     * The emitted translation is nullable, so subscribers must handle a missing result.
     */
    fun getTranslation(transcript: String, targetLanguage: String): Observable<String?>

    /**
     * transcriptionResult may be null; the outcome arrives as a FeedbackResponse emission.
     */
    fun submitFeedback(
        userCorrected: String,
        questionTranscript: String,
        transcriptionResult: TranscriptionResult?
    ): Observable<FeedbackResponse>

    fun getChatClientData(): Observable<ChatClientData>

    fun endChat(conversationId: Long): Completable

    fun onDiscussionQuestionDraftArrival(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcriptionResult: TranscriptionResult?
    ): Completable

    fun onDiscussionQuestionAnswer(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcribedText: String,
        typedText: String,
        audioUrl: String,
        feedbackResponse: FeedbackResponse
    ): Completable

    fun onActivityStarted(activityId: Long): Completable

    fun onActivityCompleted(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        timeOnTask: Long
    ): Completable

    fun onChatEvent(
        activityId: Long,
        message: String,
        audioUrl: String,
        chatConversationId: Long,
        twilioConversationSid: String,
        timeKey: Long
    ): Completable

    /**
     * Defaults declared here apply to calls made through this interface, and overriding
     * implementations cannot redeclare them, so a caller may pass only the trigger.
     */
    fun onRecordingPerfEvent(
        trigger: InstanaEvent.PerformanceEventTrigger,
        statusCode: Int? = null,
        recognitionWarningCode: Int? = null,
        recognitionRejectionCode: Int? = null,
        errorMessage: String? = null
    )

    /**
     * As with recording events, only the trigger is required: the flags default to false and the
     * error fields to null.
     */
    fun onChatPerfEvent(
        trigger: InstanaEvent.PerformanceEventTrigger,
        isFirstAnswer: Boolean = false,
        isAnswerTextOnly: Boolean = false,
        errorCode: Int? = null,
        errorMessage: String? = null
    )

    fun onStartRecordingSessionEvent()
}
