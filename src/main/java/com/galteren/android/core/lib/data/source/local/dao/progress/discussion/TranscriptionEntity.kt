/*
 * Room entity for the "transcription" table: each row holds a transcribed text, its audio URL,
 * numeric scores, a status and rejection or warning codes, keyed to account, activity and question
 * ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * transcriptionId starts at 0 so Room assigns the key on insert, while questionProgressId is
 * mutable with a default of 0 so it can be set after construction.
 */
@Entity(tableName = "transcription")
class TranscriptionEntity(
    @PrimaryKey(autoGenerate = true) var transcriptionId: Long = 0,
    val accountId: Long,
    val activityId: Long,
    val activityTypeId: Long,
    val audioLevelCount: Int,
    val audioUrl: String,
    val averageVoiceLevel: Int,
    val geolocation: String,
    val nativeGood: Double,
    val nativeJp: Double,
    val nativeLanguage: String,
    val nativeStudent: Double,
    val nativeTr: Double,
    val nativenessScore: Double,
    val newGain: Int,
    val questionId: Long,
    val rejected: Boolean,
    val rejectionCode: Int,
    val status: Int,
    val transcribedText: String,
    val userAgent: String,
    val warningCode: Int,
    var questionProgressId:Long = 0
)
