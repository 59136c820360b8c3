/*
 * Copies a stored dialog asset entity into DialogAssetData, passing all five fields positionally
 * in constructor order.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity

fun DialogAssetEntity.toDialogAssetData() = DialogAssetData(assetId, dialogId, description, assetUrl, assetTypeId)
