/*
 * Gson model of one English level: its number, its description, and lists of abilities, words and
 * test scores, each empty by default.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class EnglishLevelResponse(
    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("description")
    var description: String = "",

    @SerializedName("abilities")
    var abilities: List<String> = mutableListOf(),

    @SerializedName("words")
    var words: List<String> = mutableListOf(),

    @SerializedName("testScores")
    var testScores: List<EnglishLevelTestScoreResponse> = mutableListOf()
)
