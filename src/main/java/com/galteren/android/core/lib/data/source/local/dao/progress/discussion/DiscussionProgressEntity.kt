/*
 * Room entity holding one row of discussion progress for each account and activity pair. The
 * discussion_progress_id key is not generated, so DiscussionProgressDao.saveDiscussionProgress
 * carries an existing id forward.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Discussion Activity with questions, feedback, etc
 *
 * accountId and activityId is the natural key for this Entity
 */
@Entity(
    tableName = "discussion_progress",
    indices = [
        Index("discussion_progress_id", unique = true),
        Index(value = ["account_id_fk", "activity_id"], unique = true)
    ]
)
/**
 * The unique index on account_id_fk and activity_id enforces the natural key, so an insert with
 * REPLACE that collides on that pair overwrites the old row. Only discussionProgressId is mutable,
 * which lets the DAO reassign it before it saves.
 */
data class DiscussionProgressEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "discussion_progress_id")
    var discussionProgressId: Long = 0L,

    @ColumnInfo(name = "account_id_fk", index = true, defaultValue = "dopplegangerId")
    val accountId: Long = 0L,

    @ColumnInfo(name = "activity_id", defaultValue = "dopplegangerId")
    val activityId: Long = 0L,

    @ColumnInfo(name = "activity_type_id", index = true)
    val activityTypeId: Long = 0L,

    @ColumnInfo(name = "dialog_id", defaultValue = "dopplegangerId")
    val dialogId: Long = 0L,
)
