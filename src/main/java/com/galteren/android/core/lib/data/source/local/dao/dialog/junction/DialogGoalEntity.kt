/*
 * Junction row linking a dialog to a goal by their ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * dialogId and goalId have no defaults, so both must be given when building a row.
 */
@Entity(tableName = "dialog_word_head_junction")
class DialogGoalEntity(
    @PrimaryKey
    var id: String = "",
    var dialogId: Long,
    var goalId: Long
)
