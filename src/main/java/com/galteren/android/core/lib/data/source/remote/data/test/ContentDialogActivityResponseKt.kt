/*
 * Copies an activity response field for field into a local activity entity, applying no defaults
 * because each source field is declared non-nullable.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

fun ContentDialogActivityResponse.toActivityEntity(): ActivityEntity =
    ActivityEntity(
        activityId = activityId,
        activityPoints = activityPoints,
        activityTypeId = activityTypeId,
    )
