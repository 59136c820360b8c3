/*
 * Gson request or response body that links an account and a question to both transcripts and their
 * transcription result, with each property read from the JSON key of the same name.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.google.gson.annotations.SerializedName

data class TranscriptionResultPayload(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("questionId") val questionId: Long,
    @SerializedName("questionTranscript") val questionTranscript: String,
    @SerializedName("answerTranscript") val answerTranscript: String,
    @SerializedName("transcriptionResult") val transcriptionResult: TranscriptionResult,
)
