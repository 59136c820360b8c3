/*
 * Defines a Room table of question texts, each with a sequence number.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so a row left at its default gets key 0.
 */
@Entity
data class QuestionEntity(
        @PrimaryKey(autoGenerate = false)
        var activityDataQuestionId: Long = 0,
        @ColumnInfo
        var sequence: Int = 0,
        @ColumnInfo
        var questionText: String = ""
)
