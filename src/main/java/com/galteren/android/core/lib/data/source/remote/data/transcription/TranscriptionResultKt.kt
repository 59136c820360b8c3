/*
 * Converts transcription results between the JSON model and the local database entities, in both
 * directions. A result becomes a ComplTranscriptionEntity that holds a flat TranscriptionEntity
 * plus its list of word entities. Reading it back rebuilds the TranscriptionResult from those two
 * parts. The round trip is lossy: nulls come back as their stored placeholders, and eofDetected is
 * always reset. The @file:JvmName annotation fixes the Java class name under which these extension
 * functions are seen.
 */
@file:JvmName("TranscriptionResultKt")

package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionEntity

/**
 * Nullable fields get fixed placeholders, so a missing audioUrl is stored as "" and a missing
 * questionId as 0L. Each word is converted one by one, in the same order.
 */
fun TranscriptionResult.toComplTranscriptionEntity(): ComplTranscriptionEntity {
    // The entity is created empty and filled in afterwards. Both transcriptionEntity and words are
    // set before it is returned.
    val entity = ComplTranscriptionEntity()
    entity.transcriptionEntity = TranscriptionEntity(
        accountId = accountId,
        activityId = activityId,
        activityTypeId = activityTypeId,
        audioLevelCount = audioLevelCount ?: 0,
        audioUrl = audioUrl ?: "",
        averageVoiceLevel = averageVoiceLevel ?: 0,
        geolocation = geolocation ?: "",
        nativeGood = nativeGood ?: 0.0,
        nativeJp = nativeJp ?: 0.0,
        nativeLanguage = nativeLanguage ?: "",
        nativeStudent = nativeStudent ?: 0.0,
        nativeTr = nativeTr ?: 0.0,
        nativenessScore = nativenessScore ?: 0.0,
        newGain = newGain ?: 0,
        questionId = questionId ?: 0L,
        rejected = rejected,
        rejectionCode = rejectionCode,
        status = status ?: 0,
        transcribedText = transcribedText ?: "",
        userAgent = userAgent ?: "",
        warningCode = warningCode
    )
    // An empty words list gives an empty list of word entities, not null.
    entity.words = words.map { it.toComplTranscriptionWordEntity() }
    return entity
}

/**
 * Returns null when transcriptionEntity is unset. A stored row with no header therefore gives no
 * result, even if it has words.
 */
fun ComplTranscriptionEntity.toTranscriptionResult(): TranscriptionResult? {
    // Placeholders are not turned back into null, so a result saved with status null comes back
    // with status 0.
    return transcriptionEntity?.let { it ->
        TranscriptionResult(
            accountId = it.accountId,
            activityId = it.activityId,
            activityTypeId = it.activityTypeId,
            audioLevelCount = it.audioLevelCount,
            audioUrl = it.audioUrl,
            averageVoiceLevel = it.averageVoiceLevel,
            geolocation = it.geolocation,
            nativeGood = it.nativeGood,
            nativeJp = it.nativeJp,
            nativeLanguage = it.nativeLanguage,
            nativeStudent = it.nativeStudent,
            nativeTr = it.nativeTr,
            nativenessScore = it.nativenessScore,
            newGain = it.newGain,
            questionId = it.questionId,
            rejected = it.rejected,
            rejectionCode = it.rejectionCode,
            status = it.status,
            transcribedText = it.transcribedText,
            userAgent = it.userAgent,
            warningCode = it.warningCode,
            words = words.map { it.toWord() },
            eofDetected = false
        )
    }
}
