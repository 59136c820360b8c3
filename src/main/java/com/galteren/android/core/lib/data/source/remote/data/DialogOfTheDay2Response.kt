/*
 * Carries one dialog-of-the-day record read from JSON by Gson, keyed per property by
 * SerializedName. toDialogOfTheDayEntity turns it into a local entity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass every field.
 */
data class DialogOfTheDay2Response(
    @SerializedName("contentUpdateCuratedContentID")
    val contentUpdateCuratedContentID: Long,
    @SerializedName("dialogID")
    val dialogId: Long,
    @SerializedName("siteLanguage")
    val siteLanguage: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("trackId")
    val trackId: Long,
    @SerializedName("introductionMessage")
    val introductionMessage: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("dateCreated")
    val dateCreated: Long,
)
