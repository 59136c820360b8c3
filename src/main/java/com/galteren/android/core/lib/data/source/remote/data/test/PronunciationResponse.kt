/*
 * Gson model for one pronunciation, which carries its phones as a nested list that the mapping
 * function turns into entities.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable; every other field may be null here and gets a default during mapping.
 */
data class PronunciationResponse(
        @SerializedName("active")
        val active: Boolean?,
        @SerializedName("assetId")
        val assetId: Long?,
        @SerializedName("dateAdded")
        val dateAdded: Long?,
        @SerializedName("dateModified")
        val dateModified: Long?,
        @SerializedName("id")
        val id: Long,
        @SerializedName("label")
        val label: String?,
        @SerializedName("phonemes")
        val phonemes: String?,
        @SerializedName("phones")
        val phoneResponses: List<PhoneResponse>?,
        @SerializedName("syllableCount")
        val syllableCount: Int?
)
