/*
 * Defines a Room table that records an account's chosen answer to a question and whether it was
 * correct.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class, so equality is by instance; activityId is the key, so the table holds at most one
 * answer row per activityId.
 */
@Entity
class SelectedAnswerEntity(
        @PrimaryKey(autoGenerate = false)
        var activityId: Long = 0,
        @ColumnInfo
        var questionId: Long = 0,
        @ColumnInfo
        var selectedAnswerId: Long = 0,
        @ColumnInfo
        var correct: Boolean = false,
        var accountId: Long = 0,
        var activityProgressId: Long = 0
)
