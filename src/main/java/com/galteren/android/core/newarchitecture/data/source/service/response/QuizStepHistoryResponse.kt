/*
 * Holds one past quiz step for an account, with its style settings, mode IDs, word list and style
 * IDs, and the per-word history.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * The completed property is filled from the JSON key "created" and not from "completed". Callers
 * that look for a key named completed will therefore not find it.
 */
data class QuizStepHistoryResponse(
     @SerializedName("styleSetting")
     val styleSetting: StyleSettingResponse = StyleSettingResponse(),
     @SerializedName("wordListTypeId")
     val wordListTypeId: Long = 0L,
     @SerializedName("created")
     val completed: String = "",
     @SerializedName("quizStepId")
     val quizStepId: Long = 0L,
     @SerializedName("modeIds")
     val modeIds: List<Int> = emptyList(),
     @SerializedName("quizWords")
     val quizWords: List<QuizWordHistoryResponse> = emptyList(),
     @SerializedName("accountId")
     val accountId: Long = 0L,
     @SerializedName("styleId")
     val styleId: Int = 0
)
