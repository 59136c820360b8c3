/*
 * Reads and writes watchedLine rows, keyed by a dialog line together with an activity progress.
 * The one-argument getWatchedLine finds the progress itself: it takes the line's dialogId, then an
 * activityProgress row whose activityId equals it. saveWatchedLine updates or inserts within one
 * transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

@Dao
abstract class WatchedLineDao : BaseDao<WatchedLineEntity> {
    @Query(
        """
        SELECT * FROM watchedLine WHERE dialogLineId = :dialogLineId
        AND activityProgressId = :activityProgressId
    """,
    )
    abstract fun getWatchedLine(
        dialogLineId: Long,
        activityProgressId: Long,
    ): WatchedLineEntity?

    @Query(
        """
        SELECT * FROM watchedLine WHERE dialogLineId = :dialogLineId
        AND activityProgressId = (SELECT activityProgressId FROM activityProgress 
        WHERE activityId = (SELECT dialogId FROM dialogLine WHERE dialogLineId = :dialogLineId) 
        LIMIT 1)
    """,
    )
    abstract fun getWatchedLine(dialogLineId: Long): WatchedLineEntity?

    // Reuses the id of an existing row for the same line and progress, otherwise inserts a new one.
    @Transaction
    open fun saveWatchedLine(watchedLineEntity: WatchedLineEntity) {
        getWatchedLine(watchedLineEntity.dialogLineId, watchedLineEntity.activityProgressId)
            ?.let {
                // Copying the stored id lets update find the existing row by its key.
                watchedLineEntity.watchedLineId = it.watchedLineId
                update(watchedLineEntity)
            } ?: insert(watchedLineEntity)
    }

    @Query("DELETE FROM watchedLine")
    abstract fun deleteAll()
}
