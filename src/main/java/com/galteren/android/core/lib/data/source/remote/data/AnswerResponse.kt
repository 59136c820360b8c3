/*
 * Gson binding for one answer option: its sequence, answer text, server id and whether it is
 * correct. Missing keys default to 0, empty or false.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class AnswerResponse(
    @SerializedName("sequence")
    val sequence: Int = 0,
    @SerializedName("correct")
    val correct: Boolean = false,
    @SerializedName("answerText")
    val answerText: String = "",
    @SerializedName("activityDataAnswerID")
    val activityDataAnswerId: Long = 0
)
