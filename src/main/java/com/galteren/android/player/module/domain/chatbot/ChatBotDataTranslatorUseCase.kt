/*
 * Contract that turns loaded chatbot data and later user and feedback events into a list of chat
 * items the UI observes. start takes the ChatBotData, the on* methods report typing, recording,
 * feedback and error events, and cleanup ends the session.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Observable

interface ChatBotDataTranslatorUseCase {
    fun start(chatBotData: ChatBotData)

    fun observeUnSubmittedTranscription(): Observable<TranscriptionResult>

    fun observeChatItems(): Observable<List<ChatItem>>

    fun cleanup()

    fun onUserTyping()

    fun onRecordingDone(transcript: String, audioUrl: String)

    fun onError()

    fun onFeedbackArrival(speechFeedbackData: SpeechFeedbackData)

    /**
     * Takes the last transcription result along with the failure.
     */
    fun onFeedbackRetrievalError(lastTranscriptionResult: TranscriptionResult)

    /**
     * Takes the ids of questions already selected in this session.
     */
    fun discussMore(sessionSelectedQuestionIds: List<Long>)

    fun showWarning(warningCode: Int)
}
