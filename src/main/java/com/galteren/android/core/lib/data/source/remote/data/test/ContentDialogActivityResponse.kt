/*
 * Gson-mapped activity summary whose id, type id and points are all declared non-nullable, unlike
 * the other responses here.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class ContentDialogActivityResponse(
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("activityTypeId")
    val activityTypeId: Long,
    @SerializedName("activityPoints")
    val activityPoints: Int,
)
