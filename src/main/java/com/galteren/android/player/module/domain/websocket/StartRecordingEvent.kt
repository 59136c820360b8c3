/*
 * Holds the payload that starts a recording for one dialog line. Format, gain, level counters,
 * session type and feature flags have defaults, so callers supply only identifiers, languages,
 * session keys, geolocation, recognizer type, stream name and user agent.
 */
package com.galteren.android.player.module.domain.websocket

/**
 * Value equality and copy come from the data class, so a variant can be made by overriding single
 * fields.
 */
data class StartRecordingEvent(
    val accountID: Long,
    val activityTypeID: Long,
    val dialogID: Long,
    val dialogLineID: Long,
    val fileType: String = "wav",
    val gain: Int = 75,
    val geolocation: String,
    val nativeLanguage: String,
    val partnerID: Long,
    val previousAudioLevelCount: Int = 0,
    val previousAverageVoiceLevel: Int = 0,
    val recognizerType: Int,
    val sessionLineTimeKey: String,
    val sessionTimeKey: String,
    val sessionTypeID: Int = 1,
    val siteLanguage: String,
    val streamName: String,
    val transcript: Boolean = true,
    val translation: Boolean = true,
    val useProblemDetector: Boolean = true,
    val userAgent: String,
    val useOnnxClassifier: Boolean = false,
    val includeNativenessScore: Boolean = false
)
