/*
 * Gson model of one speech feedback reply: a nativeness score plus nested fluency, grammar,
 * vocabulary, words-per-minute and syllables-per-second parts.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

/**
 * Property names carry a Response suffix while the JSON keys set by SerializedName do not, so
 * renaming a property leaves parsing unchanged.
 */
data class SpeechFeedbackResponse(
  @SerializedName("fluencyFeedback") val fluencyFeedbackResponse: FluencyFeedbackResponse,
  @SerializedName("grammarFeedback") val grammarFeedbackResponse: GrammarFeedbackResponse,
  @SerializedName("nativenessScore") val nativenessScore: Double = 0.0,
  @SerializedName("vocabularyFeedback") val vocabularyFeedbackResponse: VocabularyFeedbackResponse,
  @SerializedName("wordsPerMinute") val wordsPerMinuteResponse: WordsPerMinuteResponse,
  @SerializedName("syllablesPerSecond") val syllablesPerSecondResponse: SyllablesPerSecondResponse
)
