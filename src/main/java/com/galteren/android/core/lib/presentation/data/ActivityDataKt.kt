package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

/**
 * Converts [ActivityEntity] instance to [ActivityData] instance
 *
 * @receiver activity entity
 * @return converted activity data
 */
public fun ActivityEntity.toActivityData(): ActivityData =
    ActivityData(
        activityId = activityId,
        activityTypeId = activityTypeId,
        activityTypeVariantId = activityTypeVariantId,
        activityPoints = activityPoints,
        thumbnailURL = thumbnailURL,
        metadataTitle = metadataTitle
    )
