/*
 * Reads, saves and clears rows of the activityProgress table. Callers outside the class cannot
 * reach the protected insert, so new rows go through saveActivityProgress. That method looks up a
 * stored row by activity and account, then either inserts the entity or updates the found row
 * under its key, all in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity

@Dao
abstract class ActivityProgressDao {

    /**
     * REPLACE deletes any row that conflicts with the new one before writing it; the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(activityProgressEntity: ActivityProgressEntity): Long
    @Update
    open abstract fun update(activityProgressEntity: ActivityProgressEntity)

    @Query("""
        SELECT * FROM activityProgress
        WHERE activityId = :activityId
        AND accountId = :accountId
    """)
    abstract fun getActivityProgress(activityId: Long, accountId: Long): ActivityProgressEntity?

    @Query("""
        SELECT * FROM activityProgress
        WHERE activityId = :activityId
        AND activityTypeId = :activityTypeId
        AND accountId = :accountId
    """)
    /**
     * Also matches activityTypeId; saveActivityProgress does not use this form.
     */
    abstract fun getActivityProgress(activityId: Long, activityTypeId: Long, accountId: Long): ActivityProgressEntity?

    @Query("""
        DELETE FROM activityProgress
    """)
    abstract fun deleteAll()

    // Updates the stored row for this activity and account, or inserts a new one
    @Transaction
    open fun saveActivityProgress(activityProgressEntity: ActivityProgressEntity): Long {
        // The match ignores activityTypeId, so saves for the same activity and account land on the
        // same row whatever the type.
        val existingEntity = getActivityProgress(
                activityProgressEntity.activityId,
                activityProgressEntity.accountId)

        if (existingEntity == null) {
            return insert(activityProgressEntity)
        } else {
            // Copies the stored key onto the incoming entity because update finds its row by
            // activityProgressId; e.g. stored id 12 becomes the entity's id and 12 is returned.
            activityProgressEntity.activityProgressId = existingEntity.activityProgressId
            update(activityProgressEntity)
            return activityProgressEntity.activityProgressId
        }
    }
}
