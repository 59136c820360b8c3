/*
 * Carries the four ids of one word reference from remote JSON, each defaulting to 0.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys end in "ID", while the properties end in "Id".
 */
data class FeatureWordResponse(
    @SerializedName("dialogLineID")
    val dialogLineId: Long = 0L,

    @SerializedName("wordRootID")
    val wordRootId: Long = 0L,

    @SerializedName("wordHeadID")
    val wordHeadId: Long = 0L,

    @SerializedName("wordInstanceID")
    val wordInstanceId: Long = 0L
)
