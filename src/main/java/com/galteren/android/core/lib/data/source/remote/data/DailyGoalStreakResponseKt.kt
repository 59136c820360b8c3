/*
 * Stores the points list as one comma-joined string, so [3, 5, 8] becomes "3,5,8" and an empty
 * list becomes empty text.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity

fun DailyGoalStreakResponse.toDailyGoal() = DailyGoalStreakEntity(
    this.accountId,
    this.dailyGoal,
    this.streakCount,
    this.points.joinToString(",")
)
