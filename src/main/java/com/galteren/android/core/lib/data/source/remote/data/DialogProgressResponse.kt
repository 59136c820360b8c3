/*
 * Gson model of one dialog's progress: its id, point total, hash and per-activity progress
 * entries.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DialogProgressResponse(
    @SerializedName("activities")
    var activities: List<ActivityProgressResponse> = listOf(),

    @SerializedName("dialogID")
    var dialogId: Long = 0,

    @SerializedName("totalPoints")
    var totalPoints: Int = 0,

    @SerializedName("hash")
    var hash: Long = 0
)
