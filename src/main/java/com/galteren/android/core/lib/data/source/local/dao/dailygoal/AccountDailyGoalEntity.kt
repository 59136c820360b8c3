/*
 * Maps one row of the accountDailyGoal table; accountId is the primary key, so each account holds
 * at most one daily goal with its points-per-day target and time zone.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accountDailyGoal")
data class AccountDailyGoalEntity(
    @PrimaryKey
    @ColumnInfo(name = "accountId")
    var accountId: Long = 0L,
    @ColumnInfo(name = "dailyGoalId")
    var dailyGoalId: Long = 0L,
    @ColumnInfo(name = "pointsPerDay")
    var pointsPerDay: Int = 0,
    @ColumnInfo(name = "timeZone")
    var timeZone: String = ""
)
