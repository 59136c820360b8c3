package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity for English Level, for local sources like local databases.
 *
 * @property levelId     Unique identifier for the English level.
 * @property level       Numeric English level.
 * @property description Description of the English level.
 */
@Entity
class EnglishLevelEntity(
    @NonNull
    @ColumnInfo(defaultValue = "0")
    @PrimaryKey(autoGenerate = true)
    var levelId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "0")
    var level: Int = 0,
    @NonNull
    @ColumnInfo(defaultValue = "")
    var description: String = ""
)
