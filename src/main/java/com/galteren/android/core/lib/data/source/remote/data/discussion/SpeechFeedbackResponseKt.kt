/*
 * Converts a parsed speech feedback reply into the composite local entity. Each nested part goes
 * to its own converter, and only the top-level nativeness score is copied directly. The JvmName
 * fixes the name of the generated Java facade class.
 */
@file:JvmName("SpeechFeedbackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackEntity

fun SpeechFeedbackResponse.toComplSpeechFeedbackEntity(): ComplSpeechFeedbackEntity {
    // The entity starts empty and is filled field by field, one converter per nested response.
    val complSpeechFeedbackEntity = ComplSpeechFeedbackEntity()
    // Only nativenessScore is stored at this level, as the entity's nativenessScore.
    complSpeechFeedbackEntity.speechFeedbackEntity =
        SpeechFeedbackEntity(nativenessScore = nativenessScore)
    // This call resolves to the converter for the fluency response's own type, not a recursive
    // call to this function.
    complSpeechFeedbackEntity.complFluencyFeedbackEntity =
        fluencyFeedbackResponse.toComplSpeechFeedbackEntity()
    complSpeechFeedbackEntity.grammarFeedbackEntity = grammarFeedbackResponse.toGrammarFeedbackEntity()
    complSpeechFeedbackEntity.complVocabularyFeedbackEntity =
        vocabularyFeedbackResponse.toComplVocabularyFeedbackEntity()
    complSpeechFeedbackEntity.wordPerMinuteEntity = wordsPerMinuteResponse.toWordPerMinuteEntity()
    complSpeechFeedbackEntity.syllablesPerSecondEntity = syllablesPerSecondResponse.toSyllablesPerSecondEntity()
    return complSpeechFeedbackEntity
}
