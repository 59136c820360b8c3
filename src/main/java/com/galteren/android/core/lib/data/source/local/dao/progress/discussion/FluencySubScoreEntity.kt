/*
 * Room entity for the fluencySubScore table: one score, status and type per row, tied to a fluency
 * feedback row by fluencyFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fluencySubScore")
data class FluencySubScoreEntity(
    @PrimaryKey(autoGenerate = true) var fluencySubScoreId: Long = 0L,
    val score: Double = 0.0,
    val status: Int = 0,
    val type: Int = 0,
    var fluencyFeedbackId: Long = 0L
)
