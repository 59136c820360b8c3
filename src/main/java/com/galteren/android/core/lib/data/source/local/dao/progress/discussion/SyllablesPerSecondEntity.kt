/*
 * Maps one row of syllablesPerSecond: an id that SQLite assigns when left at 0, three Double
 * values, and a speechFeedbackId link.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "syllablesPerSecond",
)
class SyllablesPerSecondEntity(
    @PrimaryKey(autoGenerate = true)
    var syllablesPerSecondId: Long =0,
    val account: Double = 0.0,
    val thresholdFirst: Double = 0.0,
    val thresholdSecond: Double = 0.0,
    var speechFeedbackId:Long=0,
)
