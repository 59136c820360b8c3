/*
 * Tracks vocab speech recognition performance through a PerformanceTracker under the "VocabSpeech"
 * identifier. A caller sets a load context first. Start then upserts a load event carrying that
 * context, but only when no "VocabSpeech" event exists yet and the context is non-empty. Record
 * builds a full event from VocabSpeechPerformanceData, upserts it and then records it. Each
 * tracker call catches exceptions and prints their stack traces instead of throwing them.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.VocabSpeechPerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

import javax.inject.Inject

class VocabSpeechTrackingInteractor @Inject constructor(): VocabSpeechTrackingUseCase {

    @Inject
    lateinit var tracker: PerformanceTracker

    /**
     * Stays empty until setContext is called; while it is empty, start creates no load event.
     */
    private var context: String = ""

    override fun setContext(context: String) {
        this.context = context
    }

    override fun startVocabSpeechPerformanceTracking() {
        try {
            // The existence check stops a repeated start from creating another load event while
            // one is already tracked.
            if (!tracker.eventExist("VocabSpeech") && hasRequiredData()) {
                createVocabSpeechLoadEvent()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun recordVocabSpeechPerformanceTracking(performanceData: VocabSpeechPerformanceData) {
        try {
            // Every field of the performance data is copied onto a fresh event, so a recorded
            // event carries only these values and not the load context.
            val event = VocabSpeechPerformanceEvent(PerformanceEvent())
                    .setIdentifier("VocabSpeech")
                    .setErrorCode(performanceData.errorCode)
                    .setErrorMessage(performanceData.errorMessage)
                    .setRecognitionTime(performanceData.recognitionTime)
                    .setParseTime(performanceData.parseTime)
                    .setRenderTime(performanceData.renderTime)
                    .setRecognitionStatus(performanceData.recognitionStatus)
                    .setRecognitionErrorCode(performanceData.recognitionErrorCode)
                    .setRecognitionWarningCode(performanceData.recognitionWarningCode)
                    .setRecognitionRejectionCode(performanceData.recognitionRejectionCode)
                    .setXmlUrl(performanceData.xmlURL)
                    .setRecognizerType(performanceData.recognizerType)
                    .setQuizType(performanceData.quizType)
                    .setWordListTypeID(performanceData.wordListTypeID)
                    .setModeID(performanceData.modeID)
                    .setRank(performanceData.rank)
                    .setWordRootID(performanceData.wordRootID)

            // Upserting first puts the event in the tracker so that recordEvent can look it up by
            // the same "VocabSpeech" identifier.
            tracker.upsertEvent(event).recordEvent("VocabSpeech")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    // region Private Methods

    private fun createVocabSpeechLoadEvent() {
        try {
            tracker.upsertEvent(VocabSpeechPerformanceEvent(PerformanceEvent()).setLoadContext(context))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun hasRequiredData(): Boolean {
        // The load context is the only required data, and an empty string counts as missing.
        return context.isNotEmpty()
    }

    // endregion
}
