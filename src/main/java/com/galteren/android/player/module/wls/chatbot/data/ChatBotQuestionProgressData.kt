package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult

/**
 * Progress of a single chatbot question.
 *
 * @param audioUrl User audio url.
 * @param dialogId Id of the dialog.
 * @param machineTranscript Transcription made by machine.
 * @param questionId Id of the question.
 * @param userCorrected Transcription corrected by the user.
 * @param speechFeedbackData Contains data for displaying analysis results.
 */
data class ChatBotQuestionProgressData(
        val audioUrl: String = "",
        val dialogId: Long = 0L,
        val machineTranscript: String = "",
        val questionId: Long = 0L,
        val userCorrected: String = "",
        val speechFeedbackData: SpeechFeedbackData?,
        val wordPerMinuteEntity: WordPerMinuteEntity,
        val transcriptionResult: TranscriptionResult?,
)
