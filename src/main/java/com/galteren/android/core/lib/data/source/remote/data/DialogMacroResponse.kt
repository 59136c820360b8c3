/*
 * Holds one dialog parsed from JSON by Gson. SerializedName ties each property to its JSON key, so
 * the key H264VideoURL lands in hVideoURL, and renaming a property leaves its key unchanged.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can start
 * from it, leaving absent keys as empty strings, zero, false or empty lists.
 */
data class DialogMacroResponse(
    @SerializedName("popularityWeight")
    val popularityWeight: Double = 0.0,
    @SerializedName("smallVideoURL")
    val smallVideoURL: String = "",
    @SerializedName("mediumVideoURL")
    val mediumVideoURL: String = "",
    @SerializedName("dialogID")
    val dialogId: Long = 0L,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("topics")
    val topics: List<TopicResponse>? = emptyList(),
    @SerializedName("goals")
    val goals: List<GoalResponse> = emptyList(),
    @SerializedName("difficulty")
    val difficulty: Int = 0,
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("dateFirstPublished")
    val dateFirstPublished: String = "",
    @SerializedName("promotionalDialog")
    val promotionalDialog: Boolean = false,
    @SerializedName("largeVideoURL")
    val largeVideoURL: String = "",
    @SerializedName("H264VideoURL")
    val hVideoURL: String = "",
    @SerializedName("demoPictureURL")
    val demoPictureURL: String = "",
    @SerializedName("thumbnailURL")
    val thumbnailURL: String = ""
)
