/*
 * Carries one finished quiz step as Gson parses it, with its style setting, mode ids and per-word
 * results nested inside; toComplQuizStepHistoryEntity turns it into the local entity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key created fills the property named completed and stays a raw string, and defaults on
 * every parameter let fields absent from the JSON keep their defaults.
 */
data class QuizStepHistoryResponse (
    @SerializedName("styleSetting")
    val styleSetting: StyleSettingResponse = StyleSettingResponse(),
    @SerializedName("wordListTypeId")
    val wordListTypeId: Long = 0,
    @SerializedName("created")
    val completed: String = "",
    @SerializedName("quizStepId")
    val quizStepId: Long = 0,
    @SerializedName("modeIds")
    val modeIds: List<Long> = emptyList(),
    @SerializedName("quizWords")
    val quizWords: List<QuizWordHistoryResponse> = emptyList(),
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("styleId")
    val styleId: Long = 0
)
