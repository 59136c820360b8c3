package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The word root that FeaturedWordEntity and CourseDialogFeaturedWordEntity name as a foreign-key
 * parent. Only its key is kept; GalteRenDatabase holds no table for it.
 */
@Entity
data class WordRootEntity(
    @PrimaryKey var wordRootId: Long = 0L
)
