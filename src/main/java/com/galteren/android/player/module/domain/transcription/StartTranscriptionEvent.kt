/*
 * Immutable value of transcription start parameters; identifiers, geolocation, recognizerType,
 * sessionLineTimeKey, siteLanguage, streamName and userAgent are required, the rest have defaults.
 */
package com.galteren.android.player.module.domain.transcription

/**
 * As a data class, equality, copy and toString cover all nineteen properties, so copy can change
 * one default such as gain.
 */
data class StartTranscriptionEvent(
    val accountID: Long,
    val activityID: Long,
    val activityTypeID: Long,
    val fileType: String = "wav",
    val gain: Int = 75,
    val geolocation: String,
    val partnerID: Long,
    val previousAudioLevelCount: Int = 0,
    val previousAverageVoiceLevel: Int = 0,
    val questionID: Long? = null,
    val recognizerType: Int,
    val sessionLineTimeKey: String,
    val sessionTypeID: Int = 10,
    val siteLanguage: String,
    val streamName: String,
    val useProblemDetector: Boolean = true,
    val userAgent: String,
    val activitySourceID: Long? = null,
    val microphone: String = "",
)
