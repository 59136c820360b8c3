/*
 * Gson model for vocabulary feedback: a level plus per-word entries read from the JSON key
 * wordFeedbackList, possibly null.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

data class VocabularyFeedbackResponse(
    @SerializedName("vocabularyLevel")
    val vocabularyLevel: Int = 0,
    @SerializedName("wordFeedbackList")
    val wordFeedbackResponseList: List<WordFeedbackResponse>? = emptyList()
)
