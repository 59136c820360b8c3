/*
 * Describes one test question as received in JSON, with its answers, question texts, sequence,
 * chat settings and chat instruction groups. Each property reads the JSON key named in its
 * SerializedName.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

/**
 * The answers come from the "answers" key. Every property except activityDataQuestionId is
 * nullable.
 */
data class ActivityTestQuestionResponse(
    @SerializedName("activityDataQuestionId") val activityDataQuestionId: Long = 0,
    @SerializedName("answers") val questionAnswerResponse: List<QuestionAnswerResponse>?,
    @SerializedName("questionText") val questionText: String?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("chatEnabled") var chatEnabled: Boolean?,
    @SerializedName("shortQuestionText") var shortQuestionText: String?,
    @SerializedName("translatedQuestionText") var translatedQuestionText: String?,
    @SerializedName("questionCompletionUserResponseCount") val questionCompletionUserResponseCount: Int?,
    @SerializedName("chatInstructionGroups") var chatInstructionGroups: List<ChatInstructionGroupResponse>?,
)
