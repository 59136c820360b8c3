/*
 * Maps one row of the wordFeedbackEntity table, which holds a label and an integer level and
 * belongs to a parent vocabulary feedback row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the parent vocabulary feedback cascades to these rows; the index serves
 * that lookup.
 */
@Entity(
    tableName = "wordFeedbackEntity",
    foreignKeys = [
        ForeignKey(entity = VocabularyFeedbackEntity::class,
            parentColumns = ["vocabularyFeedbackId"],
            childColumns = ["vocabularyFeedbackId"],
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE)
    ],
    indices = [
        Index(value = ["vocabularyFeedbackId"]),
    ]
)

/**
 * A wordFeedbackId of 0 means the row is not stored yet. The insert statements bind it through
 * nullif(?, 0), so SQLite assigns a fresh key instead of writing zero.
 */
data class WordFeedbackEntity(
    @PrimaryKey(autoGenerate = true)
    var wordFeedbackId: Long = 0,
    val label: String = "",
    val level: Int = 0,
    var vocabularyFeedbackId: Long = 0,
)
