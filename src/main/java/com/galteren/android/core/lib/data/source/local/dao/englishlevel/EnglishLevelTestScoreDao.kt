/*
 * Room DAO for the englishLevelTestScore table; refresh swaps the whole table for the given list.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity

@Dao
abstract class EnglishLevelTestScoreDao : BaseDao<EnglishLevelTestScoreEntity> {
    /**
     * Delete and insert share one transaction, so an insert failure keeps the old rows; an empty
     * list just clears the table.
     */
    @Transaction
    open fun refresh(abilities: List<EnglishLevelTestScoreEntity>) {
        deleteAll()
        insertAll(abilities)
    }

    @Query(
        """
        DELETE FROM englishLevelTestScore
    """
    )
    abstract fun deleteAll()
}
