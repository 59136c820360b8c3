/*
 * Room entity for the grammarFeedback table: one corrected sentence and score per row, linked to
 * speech feedback by speechFeedbackId.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "grammarFeedback")
data class GrammarFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var grammarFeedbackId: Long = 0L,
    val correctedSentence: String = "",
    val score: Double = 0.0,
    var speechFeedbackId: Long = 0L
)
