package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Database entity for storing words per minute (WPM) metrics in the local database.
 *
 * This entity persists speech rate measurements for both the account's utterance
 * and the native speaker example.
 *
 * @property wordPerMinuteId The unique identifier for this words per minute record.
 *   Auto-generated when inserting new records (0 for new entities).
 * @property wordsPerMinuteAccount The speech rate of the user's recording in words per minute.
 * @property wordsPerMinuteNative The speech rate of the native speaker example in words per minute.
 * @property speechFeedbackId Reference to the associated speech feedback record.
 */
@Entity(tableName = "wordPerMinute")
data class WordPerMinuteEntity(
  @PrimaryKey(autoGenerate = true)
  var wordPerMinuteId: Long = 0,
  val wordsPerMinuteAccount: Double = 0.0,
  val wordsPerMinuteNative: Double = 0.0,
  var speechFeedbackId: Long = 0
)
