/*
 * Room DAO for the englishLevelAbility table that adds a replace-all refresh on top of the
 * inherited BaseDao insert and update methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity

@Dao
abstract class EnglishLevelAbilityDao : BaseDao<EnglishLevelAbilityEntity> {
    /**
     * Delete and insert share one transaction, so a failing insert rolls back the delete; an empty
     * list just clears the table.
     */
    @Transaction
    open fun refresh(abilities: List<EnglishLevelAbilityEntity>) {
        deleteAll()
        insertAll(abilities)
    }

    @Query(
        """
        DELETE FROM englishLevelAbility
    """
    )
    abstract fun deleteAll()
}
