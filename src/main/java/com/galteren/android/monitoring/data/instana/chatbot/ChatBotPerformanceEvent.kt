/*
 * Shared base for chatbot load-performance events. Its init sets metric name Load, sub-type
 * Chatbot and type MOBILE_EVENT, and each subclass's init runs afterwards to add a category and
 * identifier. The setters write course, activity, dialog, status and network values into the
 * inherited attribute map and return this. At normalization the base hook runs first, then a
 * status code or course ID of 0 is removed.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType
import com.galteren.android.monitoring.utils.NetworkUtils

/**
 * Because T is fixed to this class, inherited setters such as setErrorCode return
 * ChatBotPerformanceEvent, not the concrete subclass.
 */
abstract class ChatBotPerformanceEvent: InstanaEvent<ChatBotPerformanceEvent>() {
    companion object {
        private const val ATTR_NETWORK_EFFECTIVE_TYPE = "networkEffectiveType"
        private const val ATTR_STATUS_CODE = "statusCode"
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_ACTIVITY_ID = "activityID"
    }

    init {
        setMetricName(InstanaEventMetricName.LOAD)
        setSubType(InstanaEventSubType.CHATBOT)
        setType(InstanaEventType.MOBILE_EVENT)
    }

    override val name: InstanaEventName get() = InstanaEventName.PERFORMANCE

    fun setActivityId(id: Long): ChatBotPerformanceEvent {
        setAttribute(ATTR_ACTIVITY_ID, id)
        return this
    }


    fun setCourseId(id: Long): ChatBotPerformanceEvent {
        setAttribute(ATTR_COURSE_ID, id)
        return this
    }

    fun setDialogId(id: Long): ChatBotPerformanceEvent {
        setAttribute(ATTR_DIALOG_ID, id)
        return this
    }

    fun setNetWorkEffectiveType(type: NetworkUtils.NetworkType): ChatBotPerformanceEvent {
        // Stores the type's value property, not the enum itself.
        setAttribute(ATTR_NETWORK_EFFECTIVE_TYPE, type.value)
        return this
    }

    fun setStatusCode(code: Int): ChatBotPerformanceEvent {
        setAttribute(ATTR_STATUS_CODE, code)
        return this
    }

    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)
        // Example: setStatusCode(200) keeps statusCode=200, while setStatusCode(0) leaves no
        // statusCode key; so does never calling the setter.
        val statusCode = if (attributes.containsKey(ATTR_STATUS_CODE)) attributes[ATTR_STATUS_CODE] as Int else 0
        if(statusCode == 0) {
            attributes.remove(ATTR_STATUS_CODE)
        }

        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0
        if(courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }

        return attributes
    }
}
