/*
 * Holds a pause score and status from Gson; both are nullable, so an explicit JSON null replaces
 * the zero defaults.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class PausesResponse(
        @SerializedName("score")
        val score: Double? = 0.0,
        @SerializedName("status")
        val status: Int? = 0
)
