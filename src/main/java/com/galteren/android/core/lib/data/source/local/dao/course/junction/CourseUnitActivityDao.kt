/*
 * Stores and looks up rows in the courseUnitActivity table that link a unit, a dialog and an
 * activity. Rows are written one at a time or in bulk, each keyed by a string built from the three
 * ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.course.junction

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

@Dao
abstract class CourseUnitActivityDao : BaseDao<CourseUnitActivityEntity> {

    /**
     * Matches on all three ids and returns null when no row has them; if several rows match, only
     * the first is mapped.
     */
    @Query(
        """
        SELECT * FROM courseUnitActivity
        WHERE unitId = :unitId
        AND dialogId = :dialogId
        AND activityId = :activityId
    """
    )
    abstract fun getCourseUnitActivity(
        unitId: Long,
        dialogId: Long,
        activityId: Long
    ): CourseUnitActivityEntity?

    // The row id is the unit, dialog and activity ids written one after another.
    @Transaction
    open fun createCourseUnitActivity(unitId: Long, dialogId: Long, activityId: Long) {
        insert(CourseUnitActivityEntity("$unitId$dialogId$activityId", unitId, dialogId, activityId))
    }

    fun createCourseUnitActivityAssoc(
        unitId: Long,
        dialogId: Long,
        activities: List<ActivityEntity>
    ) {
        // Each activity becomes one row under the same unit and dialog: unit 5, dialog 12,
        // activity 7 gives id "5127". An empty list inserts nothing.
        insertAll(activities.map {
            CourseUnitActivityEntity(
                "$unitId$dialogId${it.activityId}",
                unitId,
                dialogId,
                it.activityId
            )
        })
    }

}
