/*
 * Mutable data class with value-based equals and copy, carrying quiz type, word list, mode ids,
 * counts, class and exam ids, and an error code and message; defaults are VOCAB_BUILDER, zeros and
 * empties.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data

data class VocabPerformanceData(
        var vocabPerformanceQuizType: VocabPerformanceQuizType = VocabPerformanceQuizType.VOCAB_BUILDER,
        var wordListTypeId: Long = 0,
        var modeIds: List<Long> = listOf(),
        var wordCount: Int = 0,
        var activityId: Long = 0,
        var activityTypeId: Long = 0,
        var classId: Long = 0,
        var classExamId: Long = 0,
        var quizStepId: Long = 0,
        var errorCode: Int = 0,
        var errorMessage: String = ""
)
