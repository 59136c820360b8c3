/*
 * Builds the performance event for speech recognition in the player. Fluent setters record
 * timings, status and error codes, recognizer details and course, unit, activity and dialog ids as
 * attributes on the base NewRelicEvent. Timing, run state and flushing are handed to the wrapped
 * PerformanceEvent, so callers set attributes and drive start and stop through this object. The
 * reported attributes are this event's own attributes merged with the wrapped event's.
 * Normalization then drops zero course, activity and unit ids and removes "loadTime".
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent

/**
 * [NewRelicEvent], which represents speech performance in the player.
 */
class PlayerSpeechPerformanceEvent(private val performanceEvent: PerformanceEvent) :
        NewRelicEvent<PlayerSpeechPerformanceEvent>() {

    /**
     * Attribute keys are public here, unlike the other events, so code outside the class can read
     * these fields by the same names.
     */
    companion object {
        const val ATTR_RECOGNITION_TIME = "recognitionTime"
        const val ATTR_PARSE_TIME = "parseTime"
        const val ATTR_RENDER_TIME = "renderTime"
        const val ATTR_STATUS_CODE = "statusCode"
        const val ATTR_RECOGNITION_STATUS = "recognitionStatus"
        const val ATTR_RECOGNITION_ERROR_CODE = "recognitionErrorCode"
        const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
        const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
        const val ATTR_XML_URL = "xmlURL"
        const val ATTR_RECOGNIZER_TYPE = "recognizerType"
        const val ATTR_ACTIVITY_ID = "activityID"
        const val ATTR_DIALOG_LINE_ID = "dialogLineID"
        const val ATTR_DIALOG_ID = "dialogID"
        const val ATTR_UNIT_ID = "unitID"
        const val ATTR_COURSE_ID = "courseID"
    }

    /**
     * The classification is fixed once at construction; the setters below only add per-instance
     * attributes.
     */
    init {
        setIdentifier("PlayerSpeech")
        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.PLAYER)
        setMetricName(NewRelicEventMetricName.LOAD)
        setMetricCategory(NewRelicEventMetricCategory.SPEECH)
    }

    override val name: NewRelicEventName get() = NewRelicEventName.PERFORMANCE

    /**
     * The timing state lives in the wrapped PerformanceEvent, so the start, stop, run-check and
     * flush calls all forward to it.
     */
    override fun startTracking() = performanceEvent.startTracking()

    override fun stopTracking() = performanceEvent.stopTracking()

    fun setRecognitionTime(timeInMillis: Double) =
            also { setAttribute(ATTR_RECOGNITION_TIME, timeInMillis) }

    fun setParseTime(timeInMillis: Double) = also { setAttribute(ATTR_PARSE_TIME, timeInMillis) }

    fun setRenderTime(timeInMillis: Double) = also { setAttribute(ATTR_RENDER_TIME, timeInMillis) }

    /**
     * An empty string counts as "not provided" and is skipped, so no blank status is sent.
     */
    fun setRecognitionStatus(status: String) = also {
        if (status.isNotEmpty()) {
            setAttribute(ATTR_RECOGNITION_STATUS, status)
        }
    }

    /**
     * -1 marks an absent code: setStatusCode(-1) leaves statusCode unset, while 0 is stored. The
     * three recognition code setters below follow the same rule.
     */
    fun setStatusCode(statusCode: Int) = also {
        if (statusCode != -1) {
            setAttribute(ATTR_STATUS_CODE, statusCode)
        }
    }

    fun setRecognitionErrorCode(errorCode: Int) = also {
        if (errorCode != -1) {
            setAttribute(ATTR_RECOGNITION_ERROR_CODE, errorCode)
        }
    }

    fun setRecognitionWarningCode(warningCode: Int) = also {
        if (warningCode != -1) {
            setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
        }
    }

    fun setRecognitionRejectionCode(rejectionCode: Int) = also {
        if (rejectionCode != -1) {
            setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
        }
    }

    /**
     * An empty URL is skipped, the same as an empty status.
     */
    fun setXmlUrl(xmlUrl: String) = also {
        if (xmlUrl.isNotEmpty()) {
            setAttribute(ATTR_XML_URL, xmlUrl)
        }
    }

    fun setRecognizerType(type: String) = also {
        if (type.isNotEmpty()) {
            setAttribute(ATTR_RECOGNIZER_TYPE, type)
        }
    }

    /**
     * Ids are stored as given, even 0. Zero course, activity and unit ids are stripped later
     * during normalization, but zero dialog and dialog line ids are kept.
     */
    fun setActivityId(activityId: Long) = also { setAttribute(ATTR_ACTIVITY_ID, activityId) }

    fun setDialogLineId(dialogLineId: Long) = also { setAttribute(ATTR_DIALOG_LINE_ID, dialogLineId) }

    fun setDialogId(dialogId: Long) = also { setAttribute(ATTR_DIALOG_ID, dialogId) }

    fun setUnitId(unitId: Long) = also { setAttribute(ATTR_UNIT_ID, unitId) }

    fun setCourseId(courseId: Long) = also { setAttribute(ATTR_COURSE_ID, courseId) }

    override fun hasBeenRun() = performanceEvent.hasBeenRun()

    /**
     * This map is rebuilt on every read: the base attributes are copied, then the wrapped event's
     * attributes are added with putAll, so a key present in both takes the wrapped value.
     */
    override val attributes: Map<String, Any> get() =
            super.attributes.toMutableMap().also { it.putAll(performanceEvent.attributes) }

    /**
     * The base hook runs first. A missing key defaults to 0L and is treated like a stored zero,
     * and the cast expects Long values under these keys. For example, courseID 0L is removed,
     * while 42L is kept.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>) =
            attributes.also {
                super.onAfterNormalizeAttributes(attributes)
                val courseId = attributes.getOrElse(ATTR_COURSE_ID) { 0L } as Long
                val activityId = attributes.getOrElse(ATTR_ACTIVITY_ID) { 0L } as Long
                val unitId = attributes.getOrElse(ATTR_UNIT_ID) { 0L } as Long

                if (courseId == 0L) attributes.remove(ATTR_COURSE_ID)
                if (activityId == 0L) attributes.remove(ATTR_ACTIVITY_ID)
                if (unitId == 0L) attributes.remove(ATTR_UNIT_ID)

                // "loadTime" is removed whether or not it is present, so this event never reports
                // it.
                attributes.remove("loadTime")
            }

    override fun flush() = performanceEvent.flush()
}
