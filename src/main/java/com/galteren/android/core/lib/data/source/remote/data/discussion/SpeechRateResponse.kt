/*
 * Gson model for the speech-rate sub-score: a nullable score and status, each defaulting to zero.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SpeechRateResponse(
  @SerializedName("score") val score: Double? = 0.0,
  @SerializedName("status") val status: Int? = 0
)
