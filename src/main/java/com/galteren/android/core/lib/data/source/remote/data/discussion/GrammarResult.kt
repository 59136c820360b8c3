/*
 * Pairs a sentence as first given with its corrected form, as parsed by Gson, both defaulting to
 * empty strings.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class GrammarResult(
        @SerializedName("originalSentence")
        val originalSentence: String = "",
        @SerializedName("correctedSentence")
        val correctedSentence: String = ""
)
