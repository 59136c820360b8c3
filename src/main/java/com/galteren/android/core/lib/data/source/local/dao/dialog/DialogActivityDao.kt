/*
 * Declares the Room DAO for the table that joins dialogs to activities. Its two helper methods
 * build junction rows and pass them to the inherited insert methods. Each row's id is dialogId
 * followed directly by activityId, written as text. The two queries are left abstract for the
 * generated implementation.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity

@Dao
public abstract class DialogActivityDao : BaseDao<DialogActivityEntity> {

    /**
     * For dialogId 12 and activityId 7 the id is "127". The inherited insert replaces any row that
     * conflicts with it.
     */
    open fun createDialogActivity(dialogId: Long, activityId: Long) {
        insert(
            DialogActivityEntity(
                id = "${dialogId}${activityId}",
                dialogId = dialogId,
                activityId = activityId
            )
        )
    }

    /**
     * Maps each activity to one row, keeping list order; an empty list inserts nothing.
     */
    fun createDialogActivityAssoc(dialogId: Long, activities: List<ActivityEntity>) {
        insertAll(
            activities.map {
                DialogActivityEntity(
                    id = "${dialogId}${it.activityId}",
                    dialogId = dialogId,
                    activityId = it.activityId
                )
            }
        )
    }

    @Query("DELETE FROM dialogActivity\n")
    abstract fun deleteAll()

    @Query(
        "SELECT * FROM dialogActivity\n" +
                "WHERE dialogId = :dialogId\n" +
                "AND activityId = :activityId\n"
    )
    abstract fun getDialogActivity(dialogId: Long, activityId: Long): DialogActivityEntity?
}
