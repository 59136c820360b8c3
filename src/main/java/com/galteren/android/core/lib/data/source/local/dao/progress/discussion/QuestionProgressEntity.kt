/*
 * Room entity for the questionProgress table, holding a question's audio URL, machine transcript
 * and user-corrected text. Each row belongs to a discussionProgress row.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * CASCADE removes these rows when their parent discussionProgress row is deleted.
 */
@Entity(
    tableName = "questionProgress",
    foreignKeys = [ForeignKey(
        entity = DiscussionProgressEntity::class,
        parentColumns = ["discussionProgressId"],
        childColumns = ["discussionProgressId"],
        onDelete = CASCADE
    )]
)
data class QuestionProgressEntity(
    @PrimaryKey(autoGenerate = true) var questionProgressId: Long = 0L,
    val audioUrl: String = "",
    val dialogId: Long = 0L,
    val machineTranscript: String = "",
    val questionId: Long = 0L,
    val userCorrected: String = "",
    @ColumnInfo(index = true) var discussionProgressId: Long = 0L
)
