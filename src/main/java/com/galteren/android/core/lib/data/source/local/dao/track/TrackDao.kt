/*
 * Room DAO for the track table that adds a refresh, which replaces every stored track with a new
 * list.
 */
package com.galteren.android.core.lib.data.source.local.dao.track

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class TrackDao() : BaseDao<TrackEntity> {

    @Transaction
    open fun refresh(tracks: List<TrackEntity>) {
        // Clearing first drops any track that is missing from the new list.
        deleteAll()
        insertAll(tracks)
    }

    @Query(
        """
            DELETE FROM track
        """
    )
    abstract fun deleteAll()
}
