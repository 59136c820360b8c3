/*
 * Session event marking the start of a chatbot recording. It extends InstanaEvent directly rather
 * than the chatbot performance base, so it has no status code and reports name Session with metric
 * name Start. Its init sets sub-type Chatbot, category Recording and identifier
 * ChatBotStartRecording, while type stays MOBILE_EVENT from the base init. IDs and network type go
 * into the attribute map through chaining setters. Normalization drops only a course ID of 0,
 * after the base hook has run.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.utils.NetworkUtils

class ChatBotStartRecordingSessionEvent : InstanaEvent<ChatBotStartRecordingSessionEvent>() {
    companion object {
        private const val ATTR_NETWORK_EFFECTIVE_TYPE = "networkEffectiveType"
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"
        private const val ATTR_ACTIVITY_ID = "activityID"
    }

    init {
        setSubType(InstanaEventSubType.CHATBOT)
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
        setMetricName(InstanaEventMetricName.START)
        setIdentifier("ChatBotStartRecording")
    }

    override val name: InstanaEventName get() = InstanaEventName.SESSION

    /**
     * Activity and dialog IDs are kept at normalization even when 0.
     */
    fun setActivityId(id: Long): ChatBotStartRecordingSessionEvent {
        setAttribute(ATTR_ACTIVITY_ID, id)
        return this
    }

    fun setCourseId(id: Long): ChatBotStartRecordingSessionEvent {
        setAttribute(ATTR_COURSE_ID, id)
        return this
    }

    fun setDialogId(id: Long): ChatBotStartRecordingSessionEvent {
        setAttribute(ATTR_DIALOG_ID, id)
        return this
    }

    fun setNetWorkEffectiveType(type: NetworkUtils.NetworkType): ChatBotStartRecordingSessionEvent {
        // Stores the network type's value property, matching the chatbot performance events.
        setAttribute(ATTR_NETWORK_EFFECTIVE_TYPE, type.value)
        return this
    }

    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)

        // Example: setCourseId(0) is dropped here, while setCourseId(42) survives as courseID=42.
        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0
        if(courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }

        return attributes
    }
}
