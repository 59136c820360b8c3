/*
 * Gson-mapped test question with its sequence, question ID, text and answers.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * answers is nullable because an explicit JSON null overrides the empty default; the mapper falls
 * back to an empty list.
 */
data class TestQuestionResponse(
    @SerializedName("sequence") val sequence: Int = 0,
    @SerializedName("activityDataQuestionID") val activityDataQuestionId: Long = 0L,
    @SerializedName("answers") val answers: List<AnswerResponse>? = emptyList(),
    @SerializedName("questionText") val questionText: String = "",
)
