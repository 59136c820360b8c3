/*
 * Gson model of one feedback result, with each property bound to its JSON key by @SerializedName.
 * Scalars default to zero or empty, and nested score blocks default to empty instances;
 * toTranscriptionFeedback converts it.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys; an explicit JSON null still leaves even non-null types holding null.
 */
data class FeedbackResponse(
    @SerializedName("accountId")
    val accountId: Int = 0,
    @SerializedName("activityId")
    val activityId: Int = 0,
    @SerializedName("activityTypeId")
    val activityTypeId: Int = 0,
    @SerializedName("answerTranscript")
    val answerTranscript: String = "",
    @SerializedName("fluencyFeedback")
    val fluencyFeedback: FluencyFeedbackResponse? = FluencyFeedbackResponse(),
    @SerializedName("geolocation")
    val geolocation: String = "",
    @SerializedName("grammarFeedback")
    val grammarFeedback: GrammarFeedbackResponse? = GrammarFeedbackResponse(),
    @SerializedName("nativeLanguage")
    val nativeLanguage: String = "",
    @SerializedName("nativenessScore")
    val nativenessScore: Double = 0.0,
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("questionTranscript")
    val questionTranscript: String = "",
    @SerializedName("timeKey")
    val timeKey: Long = 0L,
    @SerializedName("userAgent")
    val userAgent: String = "",
    @SerializedName("vocabularyFeedback")
    val vocabularyFeedback: VocabularyFeedbackResponse? = VocabularyFeedbackResponse(),
    @SerializedName("wordsPerMinute")
    val wordsPerMinute: WordsPerMinuteResponse? = WordsPerMinuteResponse(),
    @SerializedName("syllablesPerSecond")
    val syllablesPerSecondResponse: SyllablesPerSecondResponse? = SyllablesPerSecondResponse()
)
