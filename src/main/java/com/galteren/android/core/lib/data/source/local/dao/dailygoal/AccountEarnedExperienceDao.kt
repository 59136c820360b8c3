/*
 * Reads the earned-experience rows an account has within one day, and wipes the whole table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountEarnedExperienceDao : BaseDao<AccountEarnedExperienceEntity> {
    /**
     * The window is 86,400,000 ms from dateInMillis, end excluded: with dateInMillis 0 it matches
     * dates 0 through 86,399,999.
     */
    @Query("""
        SELECT * FROM accountEarnedExperience
        WHERE accountId = :accountId 
        AND date >= :dateInMillis AND date < :dateInMillis + 1000*60*60*24
    """)
    abstract fun getAccountEarnedExperiences(accountId: Long, dateInMillis: Long): List<AccountEarnedExperienceEntity>

    @Query("""
        DELETE FROM accountEarnedExperience
    """)

    /**
     * Deletes every row, for all accounts.
     */
    abstract fun clearData()
}
