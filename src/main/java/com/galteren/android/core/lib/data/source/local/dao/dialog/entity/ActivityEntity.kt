/*
 * Room row holding an activity's points, type, variant, thumbnail and title.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room does not generate the key, so each insert must supply its own activityId.
 */
@Entity
data class ActivityEntity(
    @PrimaryKey(autoGenerate = false)
    var activityId: Long = 0,
    var activityPoints: Int = 0,
    var activityTypeId: Long = 0,
    var activityTypeVariantId: Int = 0,
    var thumbnailURL: String? = "",
    var metadataTitle: String? = ""
)
