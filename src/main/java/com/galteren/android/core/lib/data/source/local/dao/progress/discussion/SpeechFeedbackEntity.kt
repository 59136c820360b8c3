/*
 * Maps one speechFeedback row: a nativeness score linked by questionProgressId, keyed by an id
 * SQLite assigns when left at 0.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "speechFeedback")
data class SpeechFeedbackEntity(
  @PrimaryKey(autoGenerate = true) var speechFeedbackId: Long = 0,
  val nativenessScore: Double = 0.0,
  var questionProgressId: Long = 0
)
