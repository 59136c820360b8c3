/*
 * Times a vocabulary speech-recognition load and reports it as a New Relic performance event. The
 * lifecycle calls (start, stop, run check and flush) are forwarded to the wrapped
 * PerformanceEvent, which holds all timing state. Descriptive fields are stored through the base
 * class's setAttribute. Reading attributes merges the base map with the wrapped event's map. Each
 * chained setter returns this and drops its argument when it equals a sentinel value: 0.0, 0, -1
 * or an empty string, depending on the field.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

class VocabSpeechPerformanceEvent (
    private val performanceEvent: PerformanceEvent
) : NewRelicEvent<VocabSpeechPerformanceEvent>() {

    override val name: NewRelicEventName get() = NewRelicEventName.PERFORMANCE

    /**
     * The classification is fixed once at construction, so every instance reports the identifier
     * VocabSpeech with a mobile-event type, vocab subtype, load metric name and speech category.
     */
    init {
        setIdentifier("VocabSpeech")

        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.VOCAB)
        setMetricName(NewRelicEventMetricName.LOAD)
        setMetricCategory(NewRelicEventMetricCategory.SPEECH)
    }

    /**
     * Forwarding here and in stopTracking, hasBeenRun and flush means this class keeps no timing
     * of its own; only performanceEvent decides whether the event ran.
     */
    override fun startTracking() {
        performanceEvent.startTracking()
    }

    override fun stopTracking() {
        performanceEvent.stopTracking()
    }

    override fun hasBeenRun() = performanceEvent.hasBeenRun()

    override fun flush() {
        performanceEvent.flush()
    }

    /**
     * Each read builds a fresh mutable copy of the base attributes and then adds the wrapped
     * event's entries. Because putAll overwrites, a key present in both maps takes
     * performanceEvent's value.
     */
    override val attributes: Map<String, Any> get() {
        val attrs = super.attributes.toMutableMap()
        attrs.putAll(performanceEvent.attributes)
        return attrs;
    }

    /**
     * Lets the base hook run on the map for its effects, then hands back the same map instance
     * rather than whatever the base hook returns.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)
        return attributes
    }

    /**
     * A time of exactly 0.0 is not recorded. For example, setRecognitionTime(0.0) leaves
     * recognitionTime absent, while 0.5 is stored. Parse and render times follow the same rule.
     */
    fun setRecognitionTime(timeInMillis: Double): VocabSpeechPerformanceEvent {
        if (timeInMillis != 0.0) {
            setAttribute(ATTR_RECOGNITION_TIME, timeInMillis)
        }
        return this
    }

    fun setParseTime(timeInMillis: Double): VocabSpeechPerformanceEvent {
        if (timeInMillis != 0.0) {
            setAttribute(ATTR_PARSE_TIME, timeInMillis)
        }
        return this
    }

    fun setRenderTime(timeInMillis: Double): VocabSpeechPerformanceEvent {
        if (timeInMillis != 0.0) {
            setAttribute(ATTR_RENDER_TIME, timeInMillis)
        }
        return this
    }

    fun setRecognitionStatus(status: String): VocabSpeechPerformanceEvent {
        if (status.isNotEmpty()) {
            setAttribute(ATTR_RECOGNITION_STATUS, status)
        }
        return this
    }

    /**
     * Only -1 is skipped here, so an error code of 0 is still recorded. Warning and rejection
     * codes behave the same way, unlike the ID and rank setters below, which skip 0.
     */
    fun setRecognitionErrorCode(errorCode: Int): VocabSpeechPerformanceEvent {
        if (errorCode != -1) {
            setAttribute(ATTR_RECOGNITION_ERROR_CODE, errorCode)
        }
        return this
    }

    fun setRecognitionWarningCode(warningCode: Int): VocabSpeechPerformanceEvent {
        if (warningCode != -1) {
            setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
        }
        return this
    }

    fun setRecognitionRejectionCode(rejectionCode: Int): VocabSpeechPerformanceEvent {
        if (rejectionCode != -1) {
            setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
        }
        return this
    }

    /**
     * Only empty strings are skipped, so a blank value such as a single space is still stored.
     */
    fun setXmlUrl(xmlUrl: String): VocabSpeechPerformanceEvent {
        if (xmlUrl.isNotEmpty()) {
            setAttribute(ATTR_XML_URL, xmlUrl)
        }
        return this
    }

    fun setRecognizerType(type: String): VocabSpeechPerformanceEvent {
        if (type.isNotEmpty()) {
            setAttribute(ATTR_RECOGNIZER_TYPE, type)
        }
        return this
    }

    fun setQuizType(type: String): VocabSpeechPerformanceEvent {
        if (type.isNotEmpty()) {
            setAttribute(ATTR_QUIZ_TYPE, type)
        }
        return this
    }

    /**
     * An ID of 0 is skipped here and in setModeID, setRank and setWordRootID, so a genuine value
     * of 0 is never reported.
     */
    fun setWordListTypeID(id: Long): VocabSpeechPerformanceEvent {
        if (id != 0L) {
            setAttribute(ATTR_WORD_LIST_TYPE_ID, id)
        }
        return this
    }

    fun setModeID(modeID: Long): VocabSpeechPerformanceEvent {
        if (modeID != 0L) {
            setAttribute(ATTR_MODE_ID, modeID)
        }
        return this
    }

    fun setRank(rank: Int): VocabSpeechPerformanceEvent {
        if (rank != 0) {
            setAttribute(ATTR_RANK, rank)
        }
        return this
    }

    fun setWordRootID(wordRootID: Long): VocabSpeechPerformanceEvent {
        if (wordRootID != 0L) {
            setAttribute(ATTR_WORD_ROOT_ID, wordRootID)
        }
        return this
    }

    /**
     * These attribute keys are public. The quizType, wordListTypeID, modeID, rank and wordRootID
     * strings match the private keys used by VocabVideoPerformanceEvent.
     */
    companion object {
        const val ATTR_RECOGNITION_TIME = "recognitionTime"
        const val ATTR_PARSE_TIME = "parseTime"
        const val ATTR_RENDER_TIME = "renderTime"
        const val ATTR_RECOGNITION_STATUS = "recognitionStatus"
        const val ATTR_RECOGNITION_ERROR_CODE = "recognitionErrorCode"
        const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
        const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
        const val ATTR_XML_URL = "xmlURL"
        const val ATTR_RECOGNIZER_TYPE = "recognizerType"
        const val ATTR_QUIZ_TYPE = "quizType"
        const val ATTR_WORD_LIST_TYPE_ID = "wordListTypeID"
        const val ATTR_MODE_ID = "modeID"
        const val ATTR_RANK = "rank"
        const val ATTR_WORD_ROOT_ID = "wordRootID"
    }
}
