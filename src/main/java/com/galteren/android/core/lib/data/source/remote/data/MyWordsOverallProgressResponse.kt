/*
 * Carries overall word counts for an account as Gson reads them; toMyWordsOverallProgress copies
 * all nine counts into a MyWordsOverallProgressEntity together with an accountId the caller
 * supplies.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any count missing from the JSON becomes zero.
 */
data class MyWordsOverallProgressResponse(
    @SerializedName("all")
    val all: Int = 0,
    @SerializedName("favorites")
    val favorites: Int = 0,
    @SerializedName("known")
    val known: Int = 0,
    @SerializedName("ready")
    val ready: Int = 0,
    @SerializedName("missed")
    val missed: Int = 0,
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("quizzed")
    val quizzed: Int = 0,
    @SerializedName("mastered")
    val mastered: Int = 0,
    @SerializedName("recommended")
    val recommended: Int = 0,
)
