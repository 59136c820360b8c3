/*
 * Defines a Room table linking a selected line to an activity and an account.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lineId, activityId and accountId have no defaults and must be passed; selectedLineId defaults to
 * 0.
 */
@Entity
data class SelectedLineEntity(
        @PrimaryKey(autoGenerate = false)
        var selectedLineId: Long = 0,
        @ColumnInfo
        var lineId: Long,
        @ColumnInfo
        var activityId: Long,
        @ColumnInfo
        var accountId: Long
)
