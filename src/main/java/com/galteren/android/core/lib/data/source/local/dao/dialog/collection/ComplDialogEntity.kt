/*
 * Assembles a dialog row with its activities, lines, goals, topics, tests and assets. Every list
 * defaults to empty, so callers can iterate without null checks.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.galteren.android.core.lib.enums.ActivityType

open class ComplDialogEntity {

    var dialog: DialogEntity? = null

    var activities: List<ActivityEntity> = listOf()

    var courseDialogActivities: List<ActivityEntity> = listOf()

    var lines: List<ComplLineEntity> = listOf()

    var goals: List<GoalEntity> = listOf()

    var topics: List<TopicEntity> = listOf()

    var activityTests: List<ComplActivityTestEntity> = listOf()

    var assets: List<DialogAssetEntity> = listOf()

    /**
     * Returns null when activityType is not in supportedDialogActivityTypes. Otherwise it returns
     * the first entry in activities, but not courseDialogActivities, whose parsed activityTypeId
     * equals it, so duplicates resolve to the earliest entry.
     */
    fun getActivity(activityType: ActivityType): ActivityEntity? {
        return ActivityType.supportedDialogActivityTypes().firstOrNull {
            it == activityType
        }?.let {
            activities.firstOrNull { activity ->
                ActivityType.parseLong(activity.activityTypeId) == it
            }
        }
    }
}
