/*
 * Gson model holding two words-per-minute values, wordsPerMinuteAccount and wordsPerMinuteNative,
 * each 0.0 when absent from the JSON.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class WordsPerMinuteResponse(
    @SerializedName("wordsPerMinuteAccount")
    val wordsPerMinuteAccount: Double = 0.0,
    @SerializedName("wordsPerMinuteNative")
    val wordsPerMinuteNative: Double = 0.0
)
