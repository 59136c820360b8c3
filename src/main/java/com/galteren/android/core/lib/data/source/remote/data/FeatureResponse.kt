/*
 * Holds one feature entry parsed from remote JSON, with each property filled from the key named in
 * its annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * toAccountFeatureEntity turns it into a stored account row and leaves featureTypeId behind.
 */
data class FeatureResponse(
    @SerializedName("featureVersionId")
    val featureVersionId: Long = 0L,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("jsonType")
    val jsonType: String = "",

    @SerializedName("featureTypeId")
    val featureTypeId: Long = 0L,

    @SerializedName("value")
    val value: String = "",

    @SerializedName("featureId")
    val featureId: Long = 0L,

    @SerializedName("key")
    val key: String = ""

)
