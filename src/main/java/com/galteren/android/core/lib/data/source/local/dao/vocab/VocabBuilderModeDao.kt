/*
 * Room DAO for vocabBuilderMode rows that can swap the whole table for a new list or read only the
 * rows flagged active.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity

@Dao
abstract class VocabBuilderModeDao : BaseDao<VocabBuilderModeEntity> {

    /**
     * One transaction, so if insertAll fails the delete is rolled back too.
     */
    @Transaction
    open fun refresh(modes: List<VocabBuilderModeEntity>) {
        deleteAll()
        insertAll(modes)
    }

    @Query("DELETE FROM vocabBuilderMode")
    abstract fun deleteAll()

    @Query("SELECT * FROM vocabBuilderMode WHERE active=1")
    abstract fun getActiveModes(): List<VocabBuilderModeEntity>
}
