/*
 * Declares the Room lookup that loads the one daily-goal row stored for an account, found by its
 * accountId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountDailyGoalDao: BaseDao<AccountDailyGoalEntity> {
    @Query("""
        SELECT * FROM accountDailyGoal
        WHERE accountId = :accountId 
    """)
    abstract fun getAccountDailyGoal(accountId: Long): AccountDailyGoalEntity
}
