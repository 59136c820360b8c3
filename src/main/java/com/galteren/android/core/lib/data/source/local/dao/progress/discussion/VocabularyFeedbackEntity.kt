/*
 * Defines the vocabularyFeedback table, where each row links to a speechFeedback row and is
 * deleted with it by cascade.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = SpeechFeedbackEntity::class, parentColumns = ["speechFeedbackId"],
            childColumns = ["speechFeedbackId"], onDelete = ForeignKey.CASCADE
        )],
    tableName = "vocabularyFeedback"

)
data class VocabularyFeedbackEntity(
    @PrimaryKey(autoGenerate = true) var vocabularyFeedbackId: Long = 0L,
    val vocabularyLevel: Int = 0,
    @ColumnInfo(index = true) var speechFeedbackId: Long = 0L
)
