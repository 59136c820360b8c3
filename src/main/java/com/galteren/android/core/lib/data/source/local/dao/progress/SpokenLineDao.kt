/*
 * Stores spoken-line rows through Room, treating the pair of dialog line and activity progress as
 * the match key. saveSpokenLine first looks up a row for that pair, then either inserts a new row
 * or rewrites the found one, all in one transaction so the lookup and the write stay together.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity

@Dao
abstract class SpokenLineDao : BaseDao<SpokenLineEntity> {

    /**
     * Persist a spoken line into the database and return its ID.
     * If an existing entry already exists for the same dialog line and activity progress, reuse its ID.
     */
    @Transaction
    open fun saveSpokenLine(spokenLineEntity: SpokenLineEntity): Long {
        val existingSpokenLine =
            getSpokenLine(spokenLineEntity.dialogLineId, spokenLineEntity.activityProgressId)
        return if (existingSpokenLine == null) {
            // No row matched, so insert runs and its returned row id becomes the result.
            insert(spokenLineEntity)
        } else {
            // The found row's id is written onto the caller's entity before update, so the update
            // points at the stored row; the caller's object is changed as a side effect.
            spokenLineEntity.spokenLineId = existingSpokenLine.spokenLineId
            update(spokenLineEntity)
            spokenLineEntity.spokenLineId
        }
    }

    @Query(
        """
        SELECT * FROM SpokenLine
        WHERE dialogLineId = :dialogLineId
        AND activityProgressId = :activityProgressId
    """
    )
    abstract fun getSpokenLine(dialogLineId: Long, activityProgressId: Long): SpokenLineEntity?

    @Transaction
    @Query(
        """
        SELECT * FROM SpokenLine
        WHERE dialogLineId = :dialogLineId
    """
    )
    /**
     * Filters only by dialogLineId, so several rows can match; a single-object query like this
     * keeps just the first row and returns null when none exist.
     */
    abstract fun getComplSpokenLine(dialogLineId: Long): ComplSpokenLineEntity?

    @Query(
        """
        DELETE FROM SpokenLine
    """
    )
    abstract fun deleteAll()
}
