/*
 * Room entity for one activity's progress under an account, stored in the
 * AlgoliaDialogActivityProgress table, with indexes on the id, account, activity and activity-type
 * columns used for lookups and joins.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.activity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "AlgoliaDialogActivityProgress",
    indices = [
        Index(value = ["_id"]),
        Index(value = ["accountId"]),
        Index(value = ["activityId"]),
        Index(value = ["activityTypeId"]),
    ]
)
/**
 * The key is stored as column "_id", which is the parent column every relation in
 * ComplActivityProgressEntity joins on. With autoGenerate and a default of 0, Room assigns a new
 * id on insert.
 */
class ActivityProgressEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var activityProgressId: Long = 0,
    var activityId: Long = 0,
    var accountId: Long = 0,
    var activityPoints: Int = 0,
    var activityProgress: Double = 0.0,
    var activityType: String = "",
    var activityTypeId: Long = 0,
    var completed: Boolean = false,
    var grade: String = "",
    var score: Double = 0.0,
    var scoreIsConfident: Boolean = false
)
