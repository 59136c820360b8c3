/*
 * Carries one sentence record through Gson, with each property bound to the JSON key named in its
 * SerializedName annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so unlike the response types none of these fields is optional.
 */
data class AccountSentence(
    @SerializedName("characterId")
    val characterId: Long,
    @SerializedName("forbidden")
    val forbidden: Boolean,
    @SerializedName("homework")
    val homework: Boolean,
    @SerializedName("problemSentence")
    val problemSentence: String,
    @SerializedName("sentence")
    val sentence: String,
    @SerializedName("sequence")
    val sequence: Long,
    @SerializedName("translation")
    val translation: String
)
