/*
 * Holds a feedback reply for one conversation: type and status ids, a nested FeedBack object and a
 * retry count.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class DqFeedbackResponse(
    @SerializedName("conversationId") val conversationId: Long = 0,
    @SerializedName("typeId") val typeId: Long = 0,
    @SerializedName("statusId") val statusId: Long = 0,
    @SerializedName("feedback") val feedback: FeedBack,
    @SerializedName("retry") val retry: Long = 0
)
