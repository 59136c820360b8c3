/*
 * Manages dialogActivityProgress link rows, each pairing a dialog progress id with an activity
 * progress id. It can look one up by that pair, clear the table, or create a link only when the
 * pair is not yet stored.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity

@Dao
abstract class DialogActivityProgressDao : BaseDao<DialogActivityProgressEntity> {

    @Query("""
        SELECT * FROM dialogActivityProgress
        WHERE dialogProgressId = :dialogProgressId
        AND activityProgressId = :activityProgressId
    """)
    abstract fun getDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long): DialogActivityProgressEntity?

    @Query("""
        DELETE FROM dialogActivityProgress
    """)
    abstract fun deleteAll()

    /**
     * Calling this twice in sequence with the same ids stores one row, since the second lookup
     * finds the first; nothing is returned either way.
     */
    open fun createDialogActivityProgress(dialogProgressId: Long, activityProgressId: Long) {
        val existingEntity = getDialogActivityProgress(dialogProgressId, activityProgressId)

        if (existingEntity == null) {
            val entity = DialogActivityProgressEntity(activityProgressId = activityProgressId, dialogProgressId = dialogProgressId)
            // insert is inherited from BaseDao and is reached only when no row holds this pair.
            insert(entity)
        }
    }
}
