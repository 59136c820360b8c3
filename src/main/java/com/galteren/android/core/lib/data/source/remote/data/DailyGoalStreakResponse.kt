/*
 * Holds one account's daily goal, streak count and points list decoded by Gson; zero or an empty
 * list applies when a key is absent.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DailyGoalStreakResponse(
    @SerializedName("dailyGoal")
    val dailyGoal: Int = 0,
    @SerializedName("accountId")
    val accountId : Long = 0L,
    @SerializedName("streakCount")
    val streakCount : Int = 0,
    @SerializedName("points")
    val points : List<Int> = emptyList()
)
