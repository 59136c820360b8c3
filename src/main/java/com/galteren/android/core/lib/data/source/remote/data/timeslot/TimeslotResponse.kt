/*
 * Gson response model for one timeslot's availability, with every property nullable so missing
 * JSON keys arrive as null.
 */
package com.galteren.android.core.lib.data.source.remote.data.timeslot

import com.google.gson.annotations.SerializedName

data class TimeslotResponse(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("localNeedsXtra")
    val localNeedsXtra: Boolean?,
    @SerializedName("tutorCount")
    val tutorCount: Int?
)
