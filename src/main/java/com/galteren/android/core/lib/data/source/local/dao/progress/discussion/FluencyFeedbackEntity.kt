package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 marks a row not yet stored; inserting it assigns a new id.
 */
@Entity(tableName = "fluencyFeedback")
data class FluencyFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var fluencyFeedbackId: Long = 0,
    @ColumnInfo val score: Double = 0.0,
    @ColumnInfo val status: Int = 0,
    @ColumnInfo var speechFeedbackId: Long = 0,
)
