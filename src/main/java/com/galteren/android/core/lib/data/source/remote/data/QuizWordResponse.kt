/*
 * Holds one Gson-parsed quiz item: the target word, its distractor words, example dialog lines, a
 * mode id, a seen-before flag and a rank.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and JSON keys that are
 * missing keep these values.
 */
data class QuizWordResponse(

    @SerializedName("word")
    var word: WordResponse = WordResponse(),

    @SerializedName("distractors")
    var distractors: List<WordResponse> = listOf(),

    @SerializedName("examples")
    var examples: List<DialogLineResponse> = listOf(),

    @SerializedName("modeId")
    var modeId: Long = 0L,

    @SerializedName("previouslyEncountered")
    var previouslyEncountered: Boolean = false,

    @SerializedName("rank")
    var rank: Int = 0
)
