/*
 * Room row linking an activity, with its title, type and variant, to a dialog through dialogId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActivityTestEntity(
    @PrimaryKey(autoGenerate = false)
    var activityId: Long = 0,
    var title: String = "",
    var activityTypeId: Long = 0,
    var activityTypeVariantId: Int = 0,
    var dialogId: Long = 0
)
