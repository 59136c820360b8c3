/*
 * Declares the Room DAO for the englishLevelWord table. It adds to BaseDao a bulk delete and a
 * refresh that replaces all stored words with a given list.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

@Dao
abstract class EnglishLevelWordDao : BaseDao<EnglishLevelWordEntity> {

    @Transaction
    open fun refresh(abilities: List<EnglishLevelWordEntity>) {
        // Clearing first drops words absent from the new list.
        deleteAll()
        insertAll(abilities)
    }

    @Query("""
        DELETE FROM englishLevelWord
    """)
    abstract fun deleteAll()
}
