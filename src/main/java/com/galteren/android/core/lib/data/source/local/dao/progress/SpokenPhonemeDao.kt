/*
 * Stores spoken-phoneme rows through Room, treating spoken word plus sequence position as the
 * match key. saveSpokenPhoneme looks up a matching row and then inserts or rewrites within one
 * transaction, and returns the row's id in both cases.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity

@Dao
abstract class SpokenPhonemeDao : BaseDao<SpokenPhonemeEntity> {

    @Transaction
    open fun saveSpokenPhoneme(spokenPhonemeEntity: SpokenPhonemeEntity): Long {
        val existingSpokenPhoneme =
            getSpokenPhoneme(
                spokenWordId = spokenPhonemeEntity.spokenWordId,
                sequence = spokenPhonemeEntity.sequence
            )
        return if (existingSpokenPhoneme == null) {
            insert(spokenPhonemeEntity)
        } else {
            // Copies the existing row's id onto the caller's entity so the update points at that
            // stored row; the passed object is changed.
            spokenPhonemeEntity.spokenPhonemeId = existingSpokenPhoneme.spokenPhonemeId
            update(spokenPhonemeEntity)
            spokenPhonemeEntity.spokenPhonemeId
        }
    }

    @Transaction
    @Query(
        """
        SELECT * FROM SpokenPhoneme
        WHERE spokenWordId = :spokenWordId
        AND sequence = :sequence
    """
    )
    /**
     * Returns null when the word has no phoneme at this sequence, which sends saveSpokenPhoneme
     * down the insert branch.
     */
    abstract fun getSpokenPhoneme(
        spokenWordId: Long,
        sequence: Int
    ): SpokenPhonemeEntity?
}
