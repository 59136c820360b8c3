/*
 * Holds one account's subscription, lesson counts and per-type lesson eligibility; every field
 * except lessonEligibility has a default.
 */
package com.galteren.android.core.lib.data.source.remote.data.eligibility

data class AccountLessonEligibilityResponse(
    var accountID: Long = 0,
    var subscription: String = "",
    var totalLessonsAvailable: Int = 0,
    var goLiveAvailable: Int = 0,
    var lessonEligibility: LessonEligibilityResponse
)
