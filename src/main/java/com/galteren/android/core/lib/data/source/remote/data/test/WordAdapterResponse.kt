/*
 * Holds one word adapter record as read from JSON by Gson; each property is bound to its key
 * through @SerializedName, so renaming a property does not change the JSON key it reads.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, and id declares a default of 0.
 */
data class WordAdapterResponse(
    @SerializedName("headPick")
    val headPick: Boolean?,
    @SerializedName("headUsageCount")
    val headUsageCount: Int?,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("instanceUsageCount")
    val instanceUsageCount: Int?,
    @SerializedName("rootPick")
    val rootPick: Boolean?,
    @SerializedName("rootUsageCount")
    val rootUsageCount: Int?,
    @SerializedName("wordHeadId")
    val wordHeadId: Long?,
    @SerializedName("wordId")
    val wordId: Long?,
    @SerializedName("wordInstanceId")
    val wordInstanceId: Long?,
    @SerializedName("wordRootId")
    val wordRootId: Long?,
    @SerializedName("wordUsageCount")
    val wordUsageCount: Int?
)
