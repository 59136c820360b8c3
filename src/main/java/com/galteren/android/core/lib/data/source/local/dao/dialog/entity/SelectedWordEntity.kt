/*
 * Room table row recording a word selected by an account in an activity, tied to a word head and
 * optionally to a word instance and a line.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with selectedWordId 0 to let Room assign the key; wordHeadId, activityId and accountId
 * have no defaults and must be given.
 */
@Entity(tableName = "selected_words")
data class SelectedWordEntity(
    @PrimaryKey(autoGenerate = true)
    var selectedWordId: Long = 0,
    var wordHeadId: Long,
    var activityId: Long,
    var accountId: Long,
    var wordInstanceId: Long = 0,
    var linedId: Long = 0,
    var sequence: Int = -1
)
