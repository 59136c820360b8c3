/*
 * Loads a dialog-progress row together with the activity progresses linked to it through
 * DialogActivityProgressEntity junction rows. Each linked activity arrives with its full child
 * tree from ComplActivityProgressEntity. getActivityProgress then picks the activity that matches
 * a requested type.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.collection

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity
import com.galteren.android.core.lib.enums.ActivityType

open class ComplDialogProgressEntity {

    @Embedded
    var dialogProgress: DialogProgressEntity? = null

    /**
     * The junction's dialogProgressId is matched to the parent's dialogProgressId, and its
     * activityProgressId is matched to the activity row's "_id".
     */
    @Relation(
        entity = ActivityProgressEntity::class,
        parentColumn = "dialogProgressId",
        entityColumn = "_id",
        associateBy = Junction(
            value = DialogActivityProgressEntity::class,
            parentColumn = "dialogProgressId",
            entityColumn = "activityProgressId"
        )
    )
    var activityProgresses: List<ComplActivityProgressEntity> = emptyList()

    // Only activity types supported for dialogs are looked up; others yield null.
    fun getActivityProgress(activityType: ActivityType): ComplActivityProgressEntity? {
        val supportActivities = ActivityType.supportedDialogActivityTypes()
        supportActivities.forEach { supportActivityType ->
            if (supportActivityType == activityType) {
                // The first match in list order wins if several rows share a type. A row with no
                // embedded progress is parsed as UNKNOWN. If the type is supported but no row
                // parses to it, the result is null.
                return activityProgresses.firstOrNull { activityProgress ->
                    ActivityType.parseLong(activityProgress.activityProgress?.activityTypeId ?: ActivityType.UNKNOWN.id) == activityType
                }
            }
        }
        return null
    }
}
