/*
 * Room DAO for the englishLevel table; refresh clears the table, then keeps only the englishLevel
 * part of each ComplEnglishLevelEntity, written through insertAllCompl and the inherited
 * insertAll.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity

@Dao
abstract class EnglishLevelDao : BaseDao<EnglishLevelEntity> {
    open fun insertAllCompl(englishLevels: List<ComplEnglishLevelEntity>) {
        // The !! throws NullPointerException as soon as any wrapper has a null englishLevel, and
        // the wrapper's other fields are not stored here.
        insertAll(englishLevels.map { it.englishLevel!! })
    }

    /**
     * Delete and insert share one transaction, so a failing insert, such as a null englishLevel,
     * rolls back the delete.
     */
    @Transaction
    open fun refresh(englishLevels: List<ComplEnglishLevelEntity>) {
        deleteAll()
        insertAllCompl(englishLevels)
    }

    @Query(
        """
        DELETE FROM englishLevel
    """
    )
    abstract fun deleteAll()
}
