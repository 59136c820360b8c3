/*
 * Groups four eligibility records, each read from the JSON key GL, OT, LT or LUT into the
 * lowercase property of the same letters.
 */
package com.galteren.android.core.lib.data.source.remote.data.eligibility

import com.google.gson.annotations.SerializedName

data class LessonEligibilityResponse(
    @SerializedName("GL")
    var gl: EligibilityResponse,
    @SerializedName("OT")
    var ot: EligibilityResponse,
    @SerializedName("LT")
    var lt: EligibilityResponse,
    @SerializedName("LUT")
    var lut: EligibilityResponse
)
