/*
 * Builds the recording performance event for a discussion question. The init block sets a fixed
 * identifier and metric settings, and chainable setters add IDs, a status code and speech
 * recognition warning and rejection codes. Empty values are kept out in two layers: the
 * recognition setters ignore -1, and the normalization override removes a status code, course ID,
 * rejection code or warning code that is zero or was never set.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class DiscussionQuestionRecordingPerfEvent : InstanaEvent<DiscussionQuestionRecordingPerfEvent>() {

    companion object {
        private const val ATTR_STATUS_CODE = "statusCode"
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_QUESTION_ID = "questionID"
        private const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
        private const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
    }

    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    /**
     * Each optional key is read with the type its setter stores: Int for the codes and Long for
     * the course ID. A missing key counts as 0, and any value of 0 is removed from the map. Dialog
     * and question IDs are not checked here, so a 0 set for them stays in the attributes.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        val statusCode = if (attributes.containsKey(ATTR_STATUS_CODE))
            attributes[ATTR_STATUS_CODE] as Int
        else 0

        if (statusCode == 0) {
            attributes.remove(ATTR_STATUS_CODE)
        }

        val courseId = if (attributes.containsKey(ATTR_COURSE_ID))
            attributes[ATTR_COURSE_ID] as Long
        else 0L

        if (courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }

        val rejectionCode = if (
            attributes.containsKey(ATTR_RECOGNITION_REJECTION_CODE)
        ) attributes[ATTR_RECOGNITION_REJECTION_CODE] as Int
        else 0

        val warningCode = if (
            attributes.containsKey(ATTR_RECOGNITION_WARNING_CODE)
        ) attributes[ATTR_RECOGNITION_WARNING_CODE] as Int
        else 0

        if (rejectionCode == 0) {
            attributes.remove(ATTR_RECOGNITION_REJECTION_CODE)
        }

        if (warningCode == 0) {
            attributes.remove(ATTR_RECOGNITION_WARNING_CODE)
        }

        return attributes
    }

    fun setCourseId(id: Long) = apply {
        setAttribute(ATTR_COURSE_ID, id)
    }

    fun setDialogId(id: Long) = apply {
        setAttribute(ATTR_DIALOG_ID, id)
    }

    fun setQuestionId(id: Long) = apply {
        setAttribute(ATTR_QUESTION_ID, id)
    }

    fun setStatusCode(code: Int) = apply {
        setAttribute(ATTR_STATUS_CODE, code)
    }

    /**
     * A value of -1 is skipped, so no key is written, while 0 is written and then removed by
     * normalization. For example, -1 and 0 both end with no recognitionWarningCode, but 7 is kept.
     */
    fun setRecognitionWarningCode(warningCode: Int) = apply {
        if (warningCode != -1)
            setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
    }

    fun setRecognitionRejectionCode(rejectionCode: Int) = apply {
        if (rejectionCode != -1)
            setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
    }

    init {
        setIdentifier("DqRecording")
        setMetricName(InstanaEventMetricName.LOAD)
        setSubType(InstanaEventSubType.DQ)
        setType(InstanaEventType.MOBILE_EVENT)
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
    }
}
