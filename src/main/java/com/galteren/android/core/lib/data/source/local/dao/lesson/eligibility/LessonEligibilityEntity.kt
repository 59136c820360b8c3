/*
 * Holds one account's lesson eligibility for a session type: whether it is eligible, its credit
 * and extra credit counts, the given and renewal limits left, experience point thresholds, status
 * and reasons, plus a dialog id.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility

/**
 * A plain class rather than a data class, so equality is by identity; every field has a default,
 * allowing no-argument construction.
 */
class LessonEligibilityEntity(
    var lessonEligibilityId: Long = 0,
    var accountId: Long = 0,
    var sessionType: String = "",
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

    var dialogId: Long = 0
) {
    /**
     * Leaves out lessonEligibilityId, renewalLimitLeft, thresholdExperiencePoints and
     * dateLimitRefresh.
     */
    override fun toString(): String {
        return "accountId: $accountId, sessionType: $sessionType, isEligible: $isEligible, " +
                "credits: $credits, xtraCredits: $xtraCredits, givenLimitLeft: $givenLimitLeft, " +
                "eligibilityReasons: $eligibilityReasons, status: $status, " +
                "requiredExperiencePoints: $requiredExperiencePoints, dialogId: $dialogId"
    }
}
