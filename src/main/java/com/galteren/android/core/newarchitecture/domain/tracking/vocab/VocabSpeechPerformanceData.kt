/*
 * Mutable record of recognition, parse and render timings, recognizer status codes and quiz
 * context, where every field has a default so it can be filled step by step.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab

data class VocabSpeechPerformanceData @JvmOverloads constructor(
        var errorCode: String = "",
        var errorMessage: String = "",
        var recognitionTime: Double = 0.0,
        var parseTime: Double = 0.0,
        var renderTime: Double = 0.0,
        var recognitionStatus: String = "",
        var recognitionErrorCode: Int = -1,
        var recognitionWarningCode: Int = -1,
        var recognitionRejectionCode: Int = -1,
        var xmlURL: String = "",
        var recognizerType: String = "",
        var quizType: String = "",
        var wordListTypeID: Long = 0,
        var modeID: Long = 0,
        var rank: Int = 0,
        var wordRootID: Long = 0
)
