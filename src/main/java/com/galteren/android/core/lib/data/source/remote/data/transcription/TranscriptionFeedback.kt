/*
 * Gathers one answer's transcription feedback: ids, question and answer transcripts, context
 * strings, a nativeness score and nested fluency, grammar, vocabulary and speaking-rate entities.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplFluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplVocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity

/**
 * Every field has a default, so the no-argument constructor builds a full instance. The nested
 * entity fields are nullable but default to fresh empty entities, so readers must handle both an
 * explicit null and an empty entity.
 */
data class TranscriptionFeedback(
    val accountId: Int = 0,
    val activityId: Int = 0,
    val activityTypeId: Int = 0,
    val answerTranscript: String = "",
    val fluencyFeedback: ComplFluencyFeedbackEntity? = ComplFluencyFeedbackEntity(),
    val geolocation: String = "",
    val grammarFeedback: GrammarFeedbackEntity? = GrammarFeedbackEntity(),
    val nativeLanguage: String = "",
    val nativenessScore: Double = 0.0,
    val questionId: Int = 0,
    val questionTranscript: String = "",
    val timeKey: Long = 0,
    val userAgent: String = "",
    val vocabularyFeedback: ComplVocabularyFeedbackEntity? = ComplVocabularyFeedbackEntity(),
    val wordsPerMinute: WordPerMinuteEntity? = WordPerMinuteEntity(),
    val syllablesPerSecondEntity: SyllablesPerSecondEntity? = SyllablesPerSecondEntity()
)
