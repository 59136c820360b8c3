/*
 * Gson model for one answer option to a question.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

/**
 * activityDataAnswerId is 0 when this is constructed in Kotlin without that argument.
 */
data class QuestionAnswerResponse(
        @SerializedName("activityDataAnswerId")
        val activityDataAnswerId: Long = 0L,
        @SerializedName("answerText")
        val answerText: String?,
        @SerializedName("correct")
        val correct: Boolean?,
        @SerializedName("sequence")
        val sequence: Int?
)
