/*
 * Gson-mapped record of one answered comprehension question: its activity, question and chosen
 * answer, and whether that answer was correct. Defaults of zero and false let it be built with no
 * arguments.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class WatchedComprehensionQuestionsResponse(
    @SerializedName("activityID")
    var activityId: Long = 0,

    @SerializedName("questionID")
    var questionId: Long = 0,

    @SerializedName("selectedAnswerID")
    var selectedAnswerId: Long = 0,

    @SerializedName("correct")
    var correct: Boolean = false,
)
