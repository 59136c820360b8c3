/*
 * Describes one session type's eligibility as received from the server; every field defaults to
 * false, zero or empty, and the JSON key dialogID is read into dialogId.
 */
package com.galteren.android.core.lib.data.source.remote.data.eligibility

import com.google.gson.annotations.SerializedName

data class EligibilityResponse(
    var isEligible: Boolean = false,
    var credits: Int = 0,
    var xtraCredits: Int = 0,
    var givenLimitLeft: Int = 0,
    var renewalLimitLeft: Int = 0,
    var eligibilityReasons: String = "",
    var status: String = "",
    var thresholdExperiencePoints: Int = 0,
    var requiredExperiencePoints: Int = 0,
    var dateLimitRefresh: Long = 0,
    @SerializedName("dialogID")
    var dialogId: Long = 0
)
