/*
 * Gson model pairing a word's label with its level, one entry per word in vocabulary feedback.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class WordFeedbackResponse(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("level")
    val level: Int = 0
)
