/*
 * Room access to the dialogGoal rows that link a dialog to a goal. Rows can be looked up by the
 * pair, inserted one at a time only when the pair is missing, built in bulk from goal entities, or
 * all deleted.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity

@Dao
abstract class DialogGoalDao : BaseDao<DialogGoalEntity> {
    @Query(
        """
        SELECT * FROM dialogGoal
        WHERE dialogId = :dialogId
        AND goalId = :goalId
    """
    )
    abstract fun getDialogGoal(dialogId: Long, goalId: Long): DialogGoalEntity?

    @Transaction
    open fun createDialogGoal(dialogId: Long, goalId: Long) {
        // Check and insert run in one transaction, so an existing pair is left untouched.
        val dialogGoal = getDialogGoal(dialogId, goalId)
        if (dialogGoal == null) {
            // The id is both numbers as text: dialogId 12 with goalId 3 gives "123".
            insert(
                DialogGoalEntity(
                    id = "$dialogId$goalId",
                    dialogId = dialogId,
                    goalId = goalId
                )
            )
        }
    }

    fun createDialogGoalAssoc(dialogId: Long, goals: List<GoalEntity>) {
        // There is no existence check here; the generated insertAll uses INSERT OR REPLACE, so
        // rows with matching ids are overwritten.
        insertAll(
            goals.map { goal ->
                // The association id is the dialog id followed by the goal id
                DialogGoalEntity(
                    id = "$dialogId${goal.goalId}",
                    dialogId = dialogId,
                    goalId = goal.goalId
                )
            }
        )
    }

    @Query(
        """
        DELETE FROM dialogGoal
    """
    )
    abstract fun deleteAll()
}
