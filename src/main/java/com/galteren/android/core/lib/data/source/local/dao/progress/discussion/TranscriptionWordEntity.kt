/*
 * Room entity for one word of a transcription, holding its label, confidence, start and end values
 * and a silence flag.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * silence is stored as the integer 1 or 0, and an id of 0 lets SQLite assign the key.
 */
@Entity(tableName = "transcriptionWord")
class TranscriptionWordEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionWordId: Long = 0,
    val conf: Double,
    val end: Int,
    val label: String,
    val silence: Boolean,
    val start: Int,
    var transcriptionId: Long = 0,
)
