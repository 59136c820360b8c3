/*
 * Holds one courseUnitActivity row, which ties an activity to a unit and dialog under a string id.
 */
package com.galteren.android.core.lib.data.source.local.dao.course.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "courseUnitActivity"
)
class CourseUnitActivityEntity(
    @PrimaryKey var id: String = "",
    var unitId: Long = 0,
    var dialogId: Long = 0,
    var activityId: Long = 0,
)
