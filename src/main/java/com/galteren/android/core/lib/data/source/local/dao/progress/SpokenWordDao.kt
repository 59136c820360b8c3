/*
 * Saves spoken words as an upsert keyed on four columns: getSpokenWord looks up a row by spoken
 * line, word instance, word root and sequence, and saveSpokenWord runs that lookup and then either
 * an insert or an update inside one transaction, so both steps see the same state.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity

@Dao
abstract class SpokenWordDao : BaseDao<SpokenWordEntity> {

    @Query("""
        SELECT * FROM spokenWord
        WHERE spokenLineId = :spokenLineId
         AND wordInstanceId = :wordInstanceId
         AND wordRootId = :wordRootId
         AND sequence = :sequence
    """)
    abstract fun getSpokenWord(
        spokenLineId: Long,
        wordInstanceId: Long,
        wordRootId: Long,
        sequence: Int
    ): SpokenWordEntity?

    @Transaction
    open fun saveSpokenWord(spokenWordEntity: SpokenWordEntity): Long {
        val spokenWord =
            getSpokenWord(
                spokenLineId = spokenWordEntity.spokenLineId,
                wordInstanceId = spokenWordEntity.wordInstanceId,
                wordRootId = spokenWordEntity.wordRootId,
                sequence = spokenWordEntity.sequence,
            )
        // With no matching row, the inherited insert supplies the returned id; otherwise the
        // existing row's id is returned.
        return if (spokenWord == null) {
            insert(spokenWordEntity)
        } else {
            // The caller's entity is changed in place, taking the stored row's id before the
            // update.
            spokenWordEntity.spokenWordId = spokenWord.spokenWordId
            update(spokenWordEntity)
            spokenWordEntity.spokenWordId
        }
    }
}
