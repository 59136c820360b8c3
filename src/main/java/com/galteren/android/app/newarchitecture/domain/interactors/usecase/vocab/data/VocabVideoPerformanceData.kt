/*
 * Mutable data class like VocabPerformanceData, but with one modeId plus rank, dialog line and
 * word root ids instead of a mode list and counts.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data

data class VocabVideoPerformanceData(
        var quizType: VocabPerformanceQuizType = VocabPerformanceQuizType.VOCAB_BUILDER,
        var wordListTypeId: Long = 0,
        var modeId: Long = 0,
        var rank: Int = 0,
        var dialogLineId: Long = 0,
        var wordRootId: Long = 0,
        var errorCode: Int = 0,
        var errorMessage: String = ""
)
