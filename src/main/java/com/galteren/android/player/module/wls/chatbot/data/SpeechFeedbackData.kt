/*
 * Holds per-word vocabulary levels and a words-per-minute rate, built by two mappers of the same
 * shape: one from stored speech feedback entities, one from transcription feedback.
 */
package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionFeedback

/**
 * Data class stores speech feedback information.
 */
data class SpeechFeedbackData(
        val words: List<Word> = listOf(),
        val wordsPerMinute: Double,
) {
    /**
     * Both mappers below always pass label and level, so the defaults apply only elsewhere.
     */
    data class Word(
            val label: String = "",
            val level: Int = 1,
    )
}

/**
 * A missing vocabulary part or word list gives an empty list, and a missing words-per-minute
 * entity gives 0.0.
 */
fun ComplSpeechFeedbackEntity.toSpeechFeedbackData(): SpeechFeedbackData {
    return SpeechFeedbackData(
        complVocabularyFeedbackEntity?.wordsFeedback?.map {
            SpeechFeedbackData.Word(
                it.label, it.level
            )
        } ?: listOf(),
        wordPerMinuteEntity?.wordsPerMinuteAccount ?: 0.0
    )
}

/**
 * Uses the same fallbacks as the entity mapper, reading vocabularyFeedback and wordsPerMinute
 * instead.
 */
fun TranscriptionFeedback.toSpeechFeedbackData(): SpeechFeedbackData {
    return SpeechFeedbackData(
        vocabularyFeedback?.wordsFeedback?.map {
            SpeechFeedbackData.Word(
                it.label, it.level
            )
        } ?: listOf(),
        wordsPerMinute?.wordsPerMinuteAccount ?: 0.0
    )
}
