/*
 * Describes one activity as Gson decodes it from JSON, with a nullable thumbnail, title and word
 * list.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * toActivityEntity copies every field except words into the local entity.
 */
data class ActivityResponse(
    @SerializedName("activityID")
    val activityId: Long = 0,
    @SerializedName("activityTypeID")
    val activityTypeId: Long = 0,
    @SerializedName("activityTypeVariantID")
    val activityTypeVariantId: Int = 0,
    @SerializedName("activityPoints")
    val activityPoints: Int = 0,
    @SerializedName("thumbnailURL")
    val thumbnailURL: String? = "",
    @SerializedName("metadataTitle")
    val metadataTitle: String? = "",
    @SerializedName("words")
    val words: List<FeatureWordResponse>?
)
