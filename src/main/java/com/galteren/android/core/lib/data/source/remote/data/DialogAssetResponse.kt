/*
 * Holds one dialog asset parsed by Gson from the remote JSON and turns it into a local
 * DialogAssetEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.google.gson.annotations.SerializedName

data class DialogAssetResponse(
    @SerializedName("assetID")
    val assetId: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("assetUrl")
    val assetUrl: String,
    @SerializedName("assetTypeID")
    val assetTypeId: Long
)

/**
 * The JSON has no dialog id, so the caller supplies the owning dialog's id.
 */
fun DialogAssetResponse.toDialogAsset(dialogId: Long) =
    DialogAssetEntity(
        assetId = assetId,
        dialogId = dialogId,
        description = description,
        assetUrl = assetUrl,
        assetTypeId = assetTypeId
    )
