/*
 * Holds grammar feedback parsed by Gson, with an empty sentence and a zero score when fields are
 * absent.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class GrammarFeedbackResponse(
        @SerializedName("correctedSentence")
        val correctedSentence: String = "",
        @SerializedName("score")
        val score: Double = 0.0
)
