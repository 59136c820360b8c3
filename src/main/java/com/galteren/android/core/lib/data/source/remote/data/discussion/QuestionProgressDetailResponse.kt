package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.google.gson.annotations.SerializedName

/**
 * Ids default to zero and text fields to empty; the transcription and speech feedback blocks
 * default to null.
 */
data class QuestionProgressDetailResponse(
        @SerializedName("audioUrl")
        val audioUrl: String = "",
        @SerializedName("dialogId")
        val dialogId: Long = 0L,
        @SerializedName("machineTranscript")
        val machineTranscript: String = "",
        @SerializedName("questionId")
        val questionId: Long = 0L,
        @SerializedName("transcriptionData")
        val transcriptionData: TranscriptionResult? = null,
        @SerializedName("speechFeedback")
        val speechFeedbackResponse: SpeechFeedbackResponse? = null,
        @SerializedName("userCorrected")
        val userCorrected: String = ""
)
