/*
 * Gson-mapped dialog asset whose type id, url and description are nullable, while the id declares
 * a default of 0.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

data class ContentDialogAssetResponse(
    @SerializedName("assetTypeId")
    val assetTypeId: Long?,
    @SerializedName("assetUrl")
    val assetUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Long = 0,
)
