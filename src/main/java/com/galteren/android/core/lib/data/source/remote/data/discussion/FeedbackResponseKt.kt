/*
 * Maps a parsed FeedbackResponse onto TranscriptionFeedback, converting each nested block with its
 * own mapper.
 */
@file:JvmName("FeedbackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionFeedback

fun FeedbackResponse.toTranscriptionFeedback(): TranscriptionFeedback {
    // Arguments bind by position, so this order must follow the constructor's parameters; a nested
    // block becomes null only when its JSON value was an explicit null.
    return TranscriptionFeedback(
        accountId,
        activityId,
        activityTypeId,
        answerTranscript,
        fluencyFeedback?.toComplSpeechFeedbackEntity(),
        geolocation,
        grammarFeedback?.toGrammarFeedbackEntity(),
        nativeLanguage,
        nativenessScore,
        questionId,
        questionTranscript,
        timeKey,
        userAgent,
        vocabularyFeedback?.toComplVocabularyFeedbackEntity(),
        wordsPerMinute?.toWordPerMinuteEntity(),
        syllablesPerSecondResponse?.toSyllablesPerSecondEntity()
    )
}
