/*
 * Defines the transcriptionWordPhoneme table, each row tied to a transcriptionWord row through
 * transcriptionWordId, and deleted by cascade when that row is deleted.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = TranscriptionWordEntity::class, parentColumns = ["transcriptionWordId"],
            childColumns = ["transcriptionWordId"], onDelete = ForeignKey.CASCADE
        )
    ],
    tableName = "transcriptionWordPhoneme"
)
class TranscriptionWordPhonemeEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionWordPhonemeId: Long = 0L,
    val conf: Double,
    val end: Int,
    val phone: String,
    val start: Int,
    val stress: Int,
    @ColumnInfo(index = true) var transcriptionWordId: Long = 0L
)
