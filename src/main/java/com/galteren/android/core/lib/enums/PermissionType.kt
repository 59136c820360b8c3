/*
 * Six permission categories carrying no id or data; each is identified only by its constant.
 */
package com.galteren.android.core.lib.enums

enum class PermissionType {
    DAILY_GOAL_REMINDER,

    ONLY_MARKETING,

    ONLY_VIDEO_RECOMMENDATIONS,

    ONLY_DAILY_GOAL_REMINDER,

    MARKETING_EMAIL,

    VIDEO_RECOMMENDATIONS;
}
