/*
 * Chat backend operations a session drives: loading chat data, reporting activity start, answers
 * and completion, ending a conversation, fetching synthesized audio and translations, sending chat
 * turns, and recording performance events. Nine of the thirteen methods return Rx types; setData
 * and the three event methods return nothing.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.chat.ChatAudio
import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationTurnResponse
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChatUseCase {

    /**
     * attempt is also passed to onActivityStarted, onQuestionAnswer and onActivityCompleted.
     */
    fun initialize(ignoreCompleted: Boolean, attempt: Int): Observable<ChatData>

    fun onActivityStarted(
        activityId: Long,
        conversationId: Long,
        sourceId: Long,
        attempt: Int
    ): Completable

    /**
     * The answer comes in up to four nullable forms, corrected, transcribed and typed text plus an
     * audio URL, so a caller passes only what it has.
     */
    fun onQuestionAnswer(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        sourceId: Long,
        attempt: Int,
        userCorrected: String?,
        transcribedText: String?,
        typedText: String?,
        audioUrl: String?,
        conversationId: Long
    ): Completable

    fun setNlgEngineType(nlgEngineTypeId: Int): Completable

    fun onActivityCompleted(
        activityId: Long,
        sourceId: Long,
        timeOnTask: Long,
        conversationId: Long,
        attempt: Int,
        goalAchieved: Boolean
    ): Completable

    fun endChat(conversationId: Long): Completable

    /**
     * Returns a Single, so each call yields one ChatAudio or an error for one conversation turn's
     * text.
     */
    fun getChatAudio(
        conversationTurnId: Long,
        text: String,
        useVisemes: Boolean,
        voiceId: Int,
        ttsService: Int,
        rate: Int
    ): Single<ChatAudio>

    fun setData(chatConfig: ChatConfig)

    fun getTranslation(transcript: String, targetLanguage: String): Observable<String>

    fun onChatEvent(
        activityId: Long,
        message: String,
        audioUrl: String?,
        chatConversationId: Long,
        timeKey: Long
    ): Observable<List<ConversationTurnResponse>>

    /**
     * Defaults let callers pass only the trigger; the flags default to false and the error fields
     * to null.
     */
    fun onChatPerfEvent(
        trigger: InstanaEvent.PerformanceEventTrigger,
        isFirstAnswer: Boolean = false,
        isAnswerTextOnly: Boolean = false,
        errorCode: Int? = null,
        errorMessage: String? = null
    )

    /**
     * Only the trigger is required; status, warning, rejection codes and message default to null.
     */
    fun onRecordingPerfEvent(
        trigger: InstanaEvent.PerformanceEventTrigger,
        statusCode: Int? = null,
        recognitionWarningCode: Int? = null,
        recognitionRejectionCode: Int? = null,
        errorMessage: String? = null
    )

    fun onStartRecordingSessionEvent()
}
