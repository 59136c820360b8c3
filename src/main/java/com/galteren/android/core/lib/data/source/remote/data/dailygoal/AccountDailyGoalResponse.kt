/*
 * Holds one account's daily goal as read from JSON: the account and goal ids, points required per
 * day and a time zone, which may be null.
 */
package com.galteren.android.core.lib.data.source.remote.data.dailygoal

import com.google.gson.annotations.SerializedName

data class AccountDailyGoalResponse(
        @SerializedName(value = "accountId")
        val accountId: Long,
        @SerializedName(value = "dailyGoalId")
        val dailyGoalId: Long,
        @SerializedName(value = "pointsPerDay")
        val pointsPerDay: Int,
        @SerializedName(value = "timeZone")
        val timeZone: String?
)
