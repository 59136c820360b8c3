/*
 * Room entity for the experiencePointsReference table: a Long primary key plus nine mutable Int
 * columns, all defaulting to zero.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "experiencePointsReference")
class ExperiencePointsReferenceEntity(
    @PrimaryKey
    var experiencePointsReferenceId: Long = 0,
    @ColumnInfo
    var watch: Int = 0,
    @ColumnInfo
    var word: Int = 0,
    @ColumnInfo
    var line: Int = 0,
    @ColumnInfo
    var sharing: Int = 0,
    @ColumnInfo
    var levelTest: Int = 0,
    @ColumnInfo
    var goLive: Int = 0,
    @ColumnInfo
    var levelUpTest: Int = 0,
    @ColumnInfo
    var openTalkTest: Int = 0,
    @ColumnInfo
    var discussion: Int = 0,
)
