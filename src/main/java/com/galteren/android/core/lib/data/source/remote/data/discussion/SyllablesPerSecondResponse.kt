/*
 * Gson model holding the account value and two thresholds for syllables per second, each 0.0 when
 * absent.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class SyllablesPerSecondResponse(
    @SerializedName("account")
    val account: Double = 0.0,
    @SerializedName("thresholdFirst")
    val thresholdFirst: Double = 0.0,
    @SerializedName("thresholdSecond")
    val thresholdSecond: Double = 0.0
)
