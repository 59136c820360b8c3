/*
 * Holds the self-correction sub-score and its status as read by Gson; both are nullable and
 * default to zero.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SelfCorrectionResponse(
  @SerializedName("score") val score: Double? = 0.0,
  @SerializedName("status") val status: Int? = 0
)
