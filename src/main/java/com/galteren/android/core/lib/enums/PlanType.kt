/*
 * Subscription plans, each pairing a numeric id with a plan name string, plus a lookup from id to
 * plan.
 */
package com.galteren.android.core.lib.enums

import kotlin.jvm.JvmStatic

/**
 * Ids are unique but not in declaration order; for example, THREE_PER_WEEK at 49 comes before
 * TWO_PER_WEEK_NT at 44. A planName such as "1/day" does not follow the constant name.
 */
enum class PlanType(val id: Int, val planName: String) {
    BASIC(0, "Basic"),
    ACADEMIC_PREMIUM(1, "AcademicPremium"),
    PREMIUM(2, "Premium"),
    PLATINUM(3, "Platinum"),
    ONE_PER_DAY(4, "1/day"),
    TWO_PER_DAY(6, "2/day"),
    COURSE_ONLY(17,"course only"),
    VIDEO_LEARNING( 32, "SelfStudy"),
    PREMIUM_LIVE( 33, "PremiumNative"),
    ONE_PER_DAY_NATIVE_MIXED(34, "1/DayNative"),
    ONE_PER_DAY_NATIVE_ONLY(37, "1/DayNativeOnly"),
    PREMIUM_LIMITED( 41, "PremiumLimited"),
    PREMIUM_LIMITED_PLUS(48, "PremiumLimitedPlus"),
    THREE_PER_WEEK( 49, "3/Week"),
    TWO_PER_WEEK_NT( 44, "2/WeekNT"),
    THREE_PER_WEEK_NT( 64, "3/WeekNT"),
    FIVE_PER_WEEK_NT( 46, "5/WeekNT"),
    SEVEN_PER_WEEK_NT( 67, "7/WeekNT"),
    FOURTEEN_PER_WEEK( 79, "14/Week");

    companion object {
        @JvmStatic
        fun parse(planId: Int): PlanType? {
            for (planType in PlanType.values()) {
                if (planType.id == planId) {
                    return planType;
                }
            }
            return null;
        }
    }
}
