/*
 * Holds one dialog-of-the-day record that Gson reads from JSON. Each property is bound to the
 * same-named key through its SerializedName annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Only the first four properties are non-nullable. The six after date are nullable, and Gson
 * leaves them null when their keys are absent.
 */
data class DialogOfTheDayResponse(
    @SerializedName("dialogOfTheDayID")
    val dialogOfTheDayID: Long,
    @SerializedName("dialogId")
    val dialogId: Long,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("date")
    val date: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("difficulty")
    val difficulty: Int?,
    @SerializedName("fallback")
    val fallback: Boolean?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("retryAfterSeconds")
    val retryAfterSeconds: Int?,
    @SerializedName("title")
    val title: String?
)
