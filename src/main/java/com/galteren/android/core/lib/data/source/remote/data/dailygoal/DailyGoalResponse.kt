package com.galteren.android.core.lib.data.source.remote.data.dailygoal

import com.google.gson.annotations.SerializedName

/**
 * One of the daily goals an account can choose.
 */
data class DailyGoalResponse(
        @SerializedName(value = "dailyGoalId")
        val dailyGoalId: Long,
        @SerializedName(value = "pointsPerDay")
        val pointsPerDay: Int
)
