/*
 * Keeps the selectedLine rows for one account and activity in step with a given list of dialog
 * line ids. createSelectedLines first adds a row for each listed id that has none, using the
 * look-up-then-insert in createSelectedLine. It then removes that pair's rows whose line id is not
 * in the list. Both steps run in one Room transaction, and Room generates the query methods from
 * their SQL.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity

@Dao
abstract class SelectedLineDao : BaseDao<SelectedLineEntity> {

    /**
     * Example: stored ids 1,2,3 and given ids 2,4 lead to 4 being inserted and 1 and 3 being
     * deleted, which leaves 2 and 4. A duplicated id is inserted only once, because the second
     * look-up finds the first row.
     */
    @Transaction
    open fun createSelectedLines(accountId: Long, activityId: Long, dialogLineIds: List<Long>) {
        dialogLineIds.forEach {
            createSelectedLine(accountId, activityId, it)
        }
        deleteNotIn(accountId, activityId, dialogLineIds)
    }

    /**
     * Checking first means a repeated call leaves a single row instead of adding another. The
     * transaction keeps the check and the insert together.
     */
    @Transaction
    open fun createSelectedLine(accountId: Long, activityId: Long, lineId: Long) {
        // If a line with this accountId, activityId and lineId exists, do nothing
        val existingSelectedLine = getSelectedLine(accountId, activityId, lineId)

        // Otherwise, create a new one
        if (existingSelectedLine == null) {
            val newSelectedLine = SelectedLineEntity(
                lineId = lineId,
                activityId = activityId,
                accountId = accountId,
            )

            insert(newSelectedLine)
        }
    }

    @Query("SELECT * FROM selectedLine WHERE selectedLine.accountId = :accountId AND selectedLine.activityId = :activityId")
    abstract fun getSelectedLines(accountId: Long, activityId: Long): List<SelectedLineEntity>

    /**
     * Filters on the dialogLineId column, which the entity fills through lineId; returns null when
     * no row exists.
     */
    @Query("SELECT * FROM selectedLine WHERE selectedLine.accountId = :accountId AND selectedLine.activityId = :activityId AND selectedLine.dialogLineId = :lineId ")
    abstract fun getSelectedLine(accountId: Long, activityId: Long, lineId: Long): SelectedLineEntity?

    @Query("DELETE FROM selectedLine")
    abstract fun deleteAll()

    @Query("DELETE FROM selectedLine WHERE selectedLine.accountId = :accountId AND selectedLine.activityId = :activityId AND selectedLine.dialogLineId IN (:lineIds)")
    abstract fun deleteIn(accountId: Long, activityId: Long, lineIds: List<Long>)

    /**
     * The filter is also scoped to the account and activity, so rows for other activities survive.
     */
    @Query("DELETE FROM selectedLine WHERE selectedLine.accountId = :accountId AND selectedLine.activityId = :activityId AND selectedLine.dialogLineId NOT IN (:dialogLineIds)")
    abstract fun deleteNotIn(accountId: Long, activityId: Long, dialogLineIds: List<Long>)
}
