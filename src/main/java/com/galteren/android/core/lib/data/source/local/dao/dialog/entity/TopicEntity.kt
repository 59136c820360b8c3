/*
 * Room row for a named topic, linked to its dialog through dialogId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * topicId is not generated and must be set by the caller.
 */
@Entity(tableName = "topics")
data class TopicEntity(
    @PrimaryKey
    var topicId: Long = 0,
    var name: String = "",
    var dialogId: Long = 0
)
