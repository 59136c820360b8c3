package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing an expected test score for a specific English level.
 *
 * Includes the test type and a score.
 *
 * @property testScoreId Unique identifier for the test score.
 * @property levelId     Foreign key linking this test score to an EnglishLevel.
 * @property type        Name of the test/assessment.
 * @property score       Score or score range for the test.
 */
@Entity
class EnglishLevelTestScoreEntity(
    @NonNull
    @ColumnInfo(defaultValue = "0")
    @PrimaryKey
    var testScoreId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "0")
    var levelId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "")
    var type: String = "",
    @NonNull
    @ColumnInfo(defaultValue = "")
    var score: String = ""
)
