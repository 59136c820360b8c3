/*
 * Maps a decoded activity onto the local ActivityEntity by copying six fields one to one; the
 * words list is not carried over.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

fun ActivityResponse.toActivityEntity(): ActivityEntity {
    return ActivityEntity(
        activityId = activityId,
        activityTypeId = activityTypeId,
        activityTypeVariantId = activityTypeVariantId,
        activityPoints = activityPoints,
        thumbnailURL = thumbnailURL,
        metadataTitle = metadataTitle,
    )
}
