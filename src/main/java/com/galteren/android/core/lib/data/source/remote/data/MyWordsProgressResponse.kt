/*
 * Carries the progress state of a single word as Gson reads it from JSON, pairing the word and its
 * head ID with status flags, numeric scores and the time it became ready.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys missing from the JSON give false, 0 or an empty word; a
 * missing wordHeadID or readyTimestamp therefore reads as 0.
 */
data class MyWordsProgressResponse(
    @SerializedName("difficulty")
    val difficulty: Int = 0,
    @SerializedName("missed")
    val missed: Boolean = false,
    @SerializedName("isReady")
    val isReady: Boolean = false,
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("isKnown")
    val isKnown: Boolean = false,
    @SerializedName("wordHeadID")
    val wordHeadId: Long = 0,
    @SerializedName("word")
    val word: String = "",
    @SerializedName("wordRootCount")
    val wordRootCount: Int = 0,
    @SerializedName("isFavorite")
    val isFavorite: Boolean = false,
    @SerializedName("readyTimestamp")
    val readyTimestamp: Long = 0,
)
