/*
 * Gson model of one discussion question, holding its sequence number, question id and text.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DiscussionQuestionResponse(
        @SerializedName("sequence")
        val sequence: Int = 0,

        @SerializedName("activityDataQuestionID")
        val activityDataQuestionId: Int = 0,

        @SerializedName("questionText")
        val questionText: String = ""
)
