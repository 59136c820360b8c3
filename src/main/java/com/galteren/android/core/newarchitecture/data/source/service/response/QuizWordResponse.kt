/*
 * Carries one quiz item as Gson builds it: a word, its distractor words and example dialog lines,
 * plus mode, rank and a previously encountered flag, with absent keys keeping the defaults.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class QuizWordResponse(
    @SerializedName("word")
    var word: WordResponse = WordResponse(),
    @SerializedName("distractors")
    var distractors: List<WordResponse> = emptyList(),
    @SerializedName("examples")
    var examples: List<DialogLineResponse> = emptyList(),
    @SerializedName("modeId")
    var modeId: Long = 0,
    @SerializedName("previouslyEncountered")
    var previouslyEncountered: Boolean = false,
    @SerializedName("rank")
    var rank: Int = 0
)
