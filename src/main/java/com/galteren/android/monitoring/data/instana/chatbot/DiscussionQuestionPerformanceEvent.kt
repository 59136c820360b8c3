/*
 * Builds a performance event for loading a discussion question. The init block fixes the
 * identifier, type, sub-type, metric name and metric category. Callers then chain the setters,
 * each of which returns this event through apply, to attach course, dialog and question IDs and
 * timing values. The normalization override removes an unset or zero course ID.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class DiscussionQuestionPerformanceEvent : InstanaEvent<DiscussionQuestionPerformanceEvent>() {

    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_QUESTION_ID = "questionID"
        /**
         * These timing attribute names are public, unlike the ID keys, so code outside this class
         * can use the same keys.
         */
        const val ATTR_TOKEN_ARRIVAL_LOAD_TIME = "tokenArrivalLoadTime"
        const val ATTR_SERVICE_CALL_LOAD_TIME = "serviceCallLoadTime"
        const val ATTR_CHAT_CLIENT_INIT_LOAD_TIME = "chatClientInitLoadTime"
        const val ATTR_CHAT_HISTORY_LOAD_TIME = "chatHistoryLoadTime"
    }

    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    /**
     * Calls the base hook first, then edits and returns the same map. The course ID is read as a
     * Long, the type setCourseId stores. A missing key counts as 0, and 0 is removed, so
     * setCourseId(0) leaves no courseID while setCourseId(42) keeps it.
     */
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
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

    fun setTokenArrivalTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_TOKEN_ARRIVAL_LOAD_TIME, timeInMillis)
    }

    fun setServiceCallTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_SERVICE_CALL_LOAD_TIME, timeInMillis)
    }

    fun setChatClientInitTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_CHAT_CLIENT_INIT_LOAD_TIME, timeInMillis)
    }

    fun setChatHistoryTime(timeInMillis: Long) = apply {
        setAttribute(ATTR_CHAT_HISTORY_LOAD_TIME, timeInMillis)
    }

    /**
     * The key is the literal "loadTime"; the companion object has no constant for it.
     */
    fun setLoadTime(loadTime: Long) =
        apply { setAttribute("loadTime", loadTime) }

    init {
        setIdentifier("DqInit")
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.DQ)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.INIT)
    }
}
