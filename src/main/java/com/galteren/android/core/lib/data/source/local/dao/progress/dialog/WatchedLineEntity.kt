/*
 * Room entity that records the progress status of one dialog line the user watched, grouped under
 * an activity progress row in table watched_line.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.enums.ProgressStatus

/**
 * Deleting the parent activity progress row deletes its watched lines, but NO_ACTION on update
 * means a change to the parent id is not carried over to activity_progress_fk.
 */
@Entity(
    tableName = "watched_line",
    foreignKeys = [
        ForeignKey(
            entity = ActivityProgressEntity::class,
            parentColumns = ["activity_progress_id"],
            childColumns = ["activity_progress_fk"],
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("watched_line_id", unique = true),
        Index("activity_progress_fk")
    ]
)
class WatchedLineEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "watched_line_id") var watchedLineId: Long = 0L,

    @ColumnInfo(name = "line_id") var dialogLineId: Long = 0L,

    @ColumnInfo(name = "line_type") var dialogLineType: String = "",

    @ColumnInfo(name = "progress_status") var progressStatus: Int = ProgressStatus.NOT_STARTED.id,

    @ColumnInfo(name = "activity_progress_fk") var activityProgressId: Long = 0L
)
