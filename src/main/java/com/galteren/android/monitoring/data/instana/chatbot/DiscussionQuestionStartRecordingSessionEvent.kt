/*
 * Builds the session event sent when a discussion question recording session starts. The init
 * block sets the identifier, sub-type, recording category, START metric name and mobile event
 * type, and chained setters add course, dialog and question IDs. Unlike the two performance
 * events, its name is SESSION.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class DiscussionQuestionStartRecordingSessionEvent :
    InstanaEvent<DiscussionQuestionStartRecordingSessionEvent>() {

    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_QUESTION_ID = "questionID"
    }

    override val name: InstanaEventName
        get() = InstanaEventName.SESSION

    /**
     * Runs the base hook, then removes a course ID that is missing or 0. The value must be a Long,
     * as setCourseId stores it, or the cast fails. Dialog and question IDs pass through unchanged.
     */
    override fun onAfterNormalizeAttributes(
        attributes: MutableMap<String, Any>
    ): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        val courseId = if (attributes.containsKey(ATTR_COURSE_ID))
            attributes[ATTR_COURSE_ID] as Long
        else 0L

        if (courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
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

    init {
        setIdentifier("DqStartRecording")
        setSubType(InstanaEventSubType.DQ)
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
        setMetricName(InstanaEventMetricName.START)
        setType(InstanaEventType.MOBILE_EVENT)
    }
}
