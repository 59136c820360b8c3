/*
 * Converts a daily goal response into its local entity, passing fields by position.
 */
package com.galteren.android.core.lib.data.source.remote.data.dailygoal

import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity

fun AccountDailyGoalResponse.toAccountDailyGoalEntity(): AccountDailyGoalEntity {
    // Argument order must match the entity constructor; a null timeZone becomes an empty string.
    return AccountDailyGoalEntity(
            accountId,
            dailyGoalId,
            pointsPerDay,
            timeZone.orEmpty()
    )
}
