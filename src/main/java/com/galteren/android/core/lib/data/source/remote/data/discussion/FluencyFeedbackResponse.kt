/*
 * Gson model for fluency feedback: an overall score and status plus nested sub-scores that default
 * to an empty instance.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class FluencyFeedbackResponse(
    @SerializedName("score")
    val score: Double = 0.0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("subScores")
    val subScoresResponse: SubScoresResponse? = SubScoresResponse()
)
