package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The course unit that FeaturedWordEntity and CourseDialogFeaturedWordEntity name as a foreign-key
 * parent. Only its key is kept; GalteRenDatabase holds no table for it.
 */
@Entity
data class UnitEntity(
    @PrimaryKey var unitId: Long = 0L
)
