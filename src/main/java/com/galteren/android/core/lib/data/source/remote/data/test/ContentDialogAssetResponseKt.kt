/*
 * Maps a dialog asset response to a local asset entity tied to the given dialog id, turning a null
 * description or url into empty text and a null type id into 0.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity

fun ContentDialogAssetResponse.toDialogAsset(dialogId: Long) = DialogAssetEntity(
    assetId = id,
    dialogId = dialogId,
    description = description ?: "",
    assetUrl = assetUrl ?: "",
    assetTypeId = assetTypeId ?: 0L,
)
