/*
 * Describes one discussion's progress from the server. Every parameter has a default, so Kotlin
 * generates a no-argument constructor and absent keys stay 0 or an empty list.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class DiscussionProgressResponse(
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("activityId") val activityId: Long = 0,
    @SerializedName("activityTypeId") val activityTypeId: Long = 0,
    @SerializedName("dialogId") val dialogId: Long = 0,
    @SerializedName("questionDetails") val questionProgressDetailResponse: List<QuestionProgressDetailResponse> = emptyList()
)
