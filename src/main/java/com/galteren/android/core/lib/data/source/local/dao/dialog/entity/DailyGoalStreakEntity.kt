/*
 * Room row for each account holding its daily goal, streak count and points, the last kept as
 * text.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DailyGoalStreakEntity(
    @PrimaryKey(autoGenerate = false)
    var accountId: Long = 0,
    var dailyGoal: Int = 0,
    var streakCount: Int = 0,
    var points: String = ""
)
