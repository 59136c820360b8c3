/*
 * Holds a repetition score and status from Gson; nullable fields let an explicit JSON null replace
 * the zero defaults.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class RepetitionResponse(
        @SerializedName("score")
        val score: Double? = 0.0,
        @SerializedName("status")
        val status: Int? = 0
)
