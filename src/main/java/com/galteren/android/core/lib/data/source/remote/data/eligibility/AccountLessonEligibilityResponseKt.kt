/*
 * Converts one remote eligibility record into the local entity, adding the account and session
 * type it belongs to.
 */
@file:JvmName("AccountLessonEligibilityResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.eligibility

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.enums.SessionType

/**
 * Each response field is copied to the entity field of the same name; only accountId and
 * sessionType come from the caller, and the session type is stored as its value property.
 */
fun EligibilityResponse.toLessonEligibilityEntity(accountId: Long, sessionType: SessionType): LessonEligibilityEntity {
    return LessonEligibilityEntity(
        accountId = accountId,
        sessionType = sessionType.value,
        isEligible = isEligible,
        credits = credits,
        xtraCredits = xtraCredits,
        givenLimitLeft = givenLimitLeft,
        renewalLimitLeft = renewalLimitLeft,
        eligibilityReasons = eligibilityReasons,
        status = status,
        thresholdExperiencePoints = thresholdExperiencePoints,
        requiredExperiencePoints = requiredExperiencePoints,
        dateLimitRefresh = dateLimitRefresh,
        dialogId = dialogId
    )
}
