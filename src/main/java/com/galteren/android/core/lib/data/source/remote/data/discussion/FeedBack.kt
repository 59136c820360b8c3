/*
 * Holds the detailed feedback nested in DqFeedbackResponse: two feedback type ids, a String and a
 * Long, plus objective and grammar result lists and comments. Both lists and comment are nullable.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class FeedBack(

    @SerializedName("feedbackTypeId")
    val feedbackTypeId: String = "",

    @SerializedName("feedbackTypeId2")
    val feedbackTypeId2: Long = 0,

    @SerializedName("objectiveResults")
    val objectiveResults: List<ObjectiveResult>?,

    @SerializedName("objectiveComment")
    val objectiveComment: String,

    @SerializedName("grammarResults")
    val grammarResults: List<GrammarResult>?,

    @SerializedName("comment")
    val comment: String?
)
