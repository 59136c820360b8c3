/*
 * Gson model of one test score; the score stays a string and is not parsed.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class EnglishLevelTestScoreResponse(

    @SerializedName("type")
    var type: String = "",

    @SerializedName("score")
    var score: String = ""
)
