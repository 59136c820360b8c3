/*
 * Contract for vocab speech tracking: set a load context, start tracking, then record the
 * collected performance data.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab

interface VocabSpeechTrackingUseCase {

    fun startVocabSpeechPerformanceTracking()

    fun recordVocabSpeechPerformanceTracking(vocabSpeechPerformanceData: VocabSpeechPerformanceData)

    fun setContext(context: String)

}
