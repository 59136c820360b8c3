/*
 * Room DAO for discussion progress rows, which are identified by their account and activity pair.
 * Saving first looks up an existing row for that pair and copies its id onto the incoming entity.
 * It then inserts with REPLACE, so the stored row is overwritten instead of duplicated. Reads
 * return either the bare row or the composite that carries the nested question data.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class DiscussionProgressDao: BaseDao<DiscussionProgressEntity> {

    // Reuses the id of an existing row with the same account and activity so the insert replaces it.
    open fun saveDiscussionProgress(discussionProgressEntity: DiscussionProgressEntity): Long {
        // For example, if row 42 already exists for account 7 and activity 3, an incoming entity
        // for that pair with id 0 takes id 42 and then replaces row 42.
        val existingEntity =
            getDiscussionProgress(accountId = discussionProgressEntity.accountId, activityId = discussionProgressEntity.activityId)
        if (existingEntity != null) discussionProgressEntity.discussionProgressId =
            existingEntity.discussionProgressId
        // The return value is the row id that Room reports for the insert.
        return insertReplace(discussionProgressEntity)
    }

    /**
     * This method is protected so that writes go through saveDiscussionProgress. REPLACE also
     * settles conflicts on the unique index over account and activity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertReplace(discussionProgressEntity: DiscussionProgressEntity): Long

    @Transaction
    @Query(
        """
        SELECT * FROM discussion_progress
        WHERE account_id_fk = :accountId AND activity_id = :activityId
        """
    )
    /**
     * This returns null when no row exists for the pair, and the unique index allows at most one
     * such row.
     */
    abstract fun getDiscussionProgress(accountId: Long, activityId: Long): DiscussionProgressEntity?

    @Transaction
    @Query(
        """
        SELECT * FROM discussion_progress
        WHERE account_id_fk = :accountId AND activity_id = :activityId
        """
    )
    abstract fun getComplDiscussionProgress(accountId: Long, activityId: Long): ComplDiscussionProgressEntity?

    @Query("DELETE FROM discussion_progress")
    abstract fun deleteAll()

}
