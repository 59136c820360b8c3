/*
 * Room entity for one earned-experience event: its eventHash key, owning account, XP amount and
 * date in milliseconds.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accountEarnedExperience")
class AccountEarnedExperienceEntity(
    @PrimaryKey
    val eventHash: String,
    val accountId: Long,
    val xpEarned: Int,
    val date: Long
)
