/*
 * Holds one speech transcription result as parsed from JSON, where each property is bound to its
 * JSON key by @SerializedName. The conversion functions in TranscriptionResultKt turn it into a
 * stored ComplTranscriptionEntity and rebuild it from one. Nullable properties are values the
 * payload may leave out. Those values are replaced with 0, 0.0 or "" on the way into storage.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.google.gson.annotations.SerializedName

/**
 * The defaults on eofDetected, rejected, rejectionCode, warningCode and words apply when Kotlin
 * code calls this constructor, for example when a result is rebuilt from storage.
 */
data class TranscriptionResult(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("activityId") val activityId: Long,
    @SerializedName("activityTypeId") val activityTypeId: Long,
    @SerializedName("audioLevelCount") val audioLevelCount: Int?,
    @SerializedName("audioUrl") val audioUrl: String?,
    @SerializedName("averageVoiceLevel") val averageVoiceLevel: Int?,
    @SerializedName("geolocation") val geolocation: String?,
    @SerializedName("nativeGood") val nativeGood: Double?,
    @SerializedName("nativeJp") val nativeJp: Double?,
    @SerializedName("nativeLanguage") val nativeLanguage: String?,
    @SerializedName("nativeStudent") val nativeStudent: Double?,
    @SerializedName("nativeTr") val nativeTr: Double?,
    @SerializedName("nativenessScore") val nativenessScore: Double?,
    @SerializedName("newGain") val newGain: Int?,
    @SerializedName("questionId") val questionId: Long?,
    @SerializedName("eofDetected") val eofDetected: Boolean = false,
    @SerializedName("rejected") val rejected: Boolean = false,
    @SerializedName("rejectionCode") val rejectionCode: Int = 0,
    @SerializedName("status") val status: Int?,
    @SerializedName("transcribedText") val transcribedText: String?,
    @SerializedName("userAgent") val userAgent: String?,
    @SerializedName("warningCode") val warningCode: Int = 0,
    @SerializedName("words") val words: List<Word> = listOf()
)
