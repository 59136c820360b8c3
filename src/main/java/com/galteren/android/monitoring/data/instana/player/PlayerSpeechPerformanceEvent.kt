/*
 * Collects timing, status and content ids for one speech recognition run in the player into a
 * monitoring event. The init block fixes the identifier, type, sub type, metric name and category.
 * Callers then chain the setters, each of which writes one attribute and returns the same
 * instance. Several setters skip sentinel input, such as empty strings and -1 codes, so the
 * attribute stays absent instead of being stored. When attributes are normalized, the override
 * removes course, activity and unit ids that are zero or were never set.
 */
package com.galteren.android.monitoring.data.instana.player

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class PlayerSpeechPerformanceEvent : InstanaEvent<PlayerSpeechPerformanceEvent>() {

    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    companion object {
        const val ATTR_RECOGNITION_TIME = "recognitionTime"
        const val ATTR_PARSE_TIME = "parseTime"
        const val ATTR_RENDER_TIME = "renderTime"
        const val ATTR_RECOGNITION_STATUS = "recognitionStatus"
        const val ATTR_STATUS_CODE = "statusCode"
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
        const val ATTR_LOAD_TIME = "loadTime"
    }

    init {
        setIdentifier("PlayerSpeech")
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.PLAYER)

        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.SPEECH)
    }

    /**
     * The value is stored as given, in milliseconds, with no check on sign or zero.
     */
    fun setRecognitionTime(timeInMillis: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_RECOGNITION_TIME, timeInMillis)

        return this
    }

    fun setParseTime(timeInMillis: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_PARSE_TIME, timeInMillis)

        return this
    }

    fun setRenderTime(timeInMillis: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_RENDER_TIME, timeInMillis)

        return this
    }

    fun setRecognitionStatus(status: String): PlayerSpeechPerformanceEvent {
        // An empty status counts as not available, so the attribute stays absent instead of
        // holding an empty string.
        if(status.isNotEmpty()) {
            setAttribute(ATTR_RECOGNITION_STATUS, status)
        }

        return this
    }

    fun setStatusCode(statusCode: Int): PlayerSpeechPerformanceEvent {

        // A value of -1 marks a missing code: setStatusCode(-1) stores nothing, while
        // setStatusCode(0) stores 0. The three recognition code setters below follow the same
        // rule.
        if(statusCode != -1) {
            setAttribute(ATTR_STATUS_CODE, statusCode)
        }

        return this
    }

    fun setRecognitionErrorCode(errorCode: Int): PlayerSpeechPerformanceEvent {

        if(errorCode != -1) {
            setAttribute(ATTR_RECOGNITION_ERROR_CODE, errorCode)
        }

        return this
    }

    fun setRecognitionWarningCode(warningCode: Int): PlayerSpeechPerformanceEvent {

        if(warningCode != -1) {
            setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
        }

        return this
    }

    fun setRecognitionRejectionCode(rejectionCode: Int): PlayerSpeechPerformanceEvent {

        if(rejectionCode != -1) {
            setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
        }

        return this
    }

    fun setXmlUrl(xmlUrl: String): PlayerSpeechPerformanceEvent {
        if(xmlUrl.isNotEmpty()) {
            setAttribute(ATTR_XML_URL, xmlUrl)
        }

        return this
    }

    fun setRecognizerType(type: String): PlayerSpeechPerformanceEvent {
        if(type.isNotEmpty()) {
            setAttribute(ATTR_RECOGNIZER_TYPE, type)
        }

        return this
    }

    /**
     * The id setters store any value, including 0. Zero course, activity and unit ids are dropped
     * later in onAfterNormalizeAttributes, but zero dialog and dialog line ids are kept.
     */
    fun setActivityId(activityId: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_ACTIVITY_ID, activityId)

        return this
    }

    fun setDialogLineId(dialogLineId: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_DIALOG_LINE_ID, dialogLineId)

        return this
    }

    fun setDialogId(dialogId: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_DIALOG_ID, dialogId)

        return this
    }

    fun setUnitId(unitId: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_UNIT_ID, unitId)

        return this
    }

    fun setCourseId(courseId: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_COURSE_ID, courseId)

        return this
    }

    fun setLoadTime(loadTime: Long): PlayerSpeechPerformanceEvent {
        setAttribute(ATTR_LOAD_TIME, loadTime)

        return this
    }

    // Drops id attributes that were never set to a real value
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        // The parent hook runs first and works on the same map, which this override then edits in
        // place and returns.
        super.onAfterNormalizeAttributes(attributes)

        // A missing key reads as 0L, so an id that was never set and one set to 0 are handled
        // alike. The cast assumes the stored value is still a Long.
        val courseId = if(attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0L
        val activityId = if(attributes.containsKey(ATTR_ACTIVITY_ID)) attributes[ATTR_ACTIVITY_ID] as Long else 0L
        val unitId = if(attributes.containsKey(ATTR_UNIT_ID)) attributes[ATTR_UNIT_ID] as Long else 0L

        // For example, setCourseId(0) leaves courseID at 0 here and it is removed, while
        // setCourseId(42) keeps it. If the setter was never called, the remove does nothing.
        if(courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }

        if(activityId == 0L) {
            attributes.remove(ATTR_ACTIVITY_ID)
        }

        if(unitId == 0L) {
            attributes.remove(ATTR_UNIT_ID)
        }

        return attributes
    }
}
