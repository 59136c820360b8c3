/*
 * Links numeric plan ids to plan names, and the ids are not contiguous.
 */
package com.galteren.android.core.newarchitecture.presentation.enums

public enum class PlanType(val id: Int, val planName: String) {
    BASIC(0, "Basic"),
    ACADEMIC_PREMIUM(1, "AcademicPremium"),
    PREMIUM(2, "Premium"),
    PLATINUM(3, "Platinum"),
    ONE_PER_DAY(4, "1/day"),
    TWO_PER_DAY(6, "2/day"),
    COURSE_ONLY(17, "course only"),
    VIDEO_LEARNING(32, "SelfStudy"),
    PREMIUM_LIVE( 33, "PremiumNative");

    companion object {
        @JvmStatic
        fun parse(planId: Int): PlanType? {
            for (acesso in values()) {
                if (acesso.id == planId) return acesso
            }
            return null
        }
    }
}
