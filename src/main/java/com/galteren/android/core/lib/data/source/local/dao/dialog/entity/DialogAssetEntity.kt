/*
 * Room row for one dialog asset; description, assetUrl and assetTypeId have no defaults and must
 * be passed.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DialogAssetEntity(
    @PrimaryKey(autoGenerate = false)
    var assetId: Long = 0,
    var dialogId: Long = 0,
    var description: String,
    var assetUrl: String,
    var assetTypeId: Long
)
