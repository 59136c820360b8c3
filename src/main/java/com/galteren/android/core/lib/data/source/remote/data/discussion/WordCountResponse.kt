/*
 * Gson model for the word-count sub-score; toFluencySubScoreEntityList turns null fields into
 * zero.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class WordCountResponse(
    @SerializedName("score")
    val score: Double? = 0.0,
    @SerializedName("status")
    val status: Int? = 0
)
