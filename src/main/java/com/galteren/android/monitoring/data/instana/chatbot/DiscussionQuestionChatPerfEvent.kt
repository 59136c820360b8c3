/*
 * Performance event for chat in discussion questions. Its init sets identifier DqChat, type
 * MOBILE_EVENT, sub-type DQ, metric name Load and category Chat, and name reports Performance.
 * Chaining setters record course, dialog and question IDs plus two answer flags in the attribute
 * map. Normalization runs the base hook and then removes a course ID of 0; the other IDs and both
 * flags are kept whatever their value.
 */
package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.base.InstanaEventType

class DiscussionQuestionChatPerfEvent: InstanaEvent<DiscussionQuestionChatPerfEvent>() {
    //ChatBot Event Attributes
    companion object {
        private const val ATTR_DIALOG_ID = "dialogID"
        private const val ATTR_COURSE_ID = "courseID"

        //DQ Event Attributes
        const val ATTR_IS_TEXT_ONLY = "isAnswerTextOnly"
        /**
         * These two flag keys are public, while the ID keys stay private.
         */
        const val ATTR_IS_FIRST_ANSWER = "isFirstAnswer"
        private const val ATTR_QUESTION_ID = "questionID"
    }

    init {
        setIdentifier("DqChat")
        setType(InstanaEventType.MOBILE_EVENT)
        setSubType(InstanaEventSubType.DQ)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.CHAT)
    }

    override val name: InstanaEventName get() = InstanaEventName.PERFORMANCE

    fun setCourseId(id: Long): DiscussionQuestionChatPerfEvent {
        setAttribute(ATTR_COURSE_ID, id)
        return this
    }

    fun setDialogId(id: Long): DiscussionQuestionChatPerfEvent {
        setAttribute(ATTR_DIALOG_ID, id)
        return this
    }

    fun setQuestionId(id: Long): DiscussionQuestionChatPerfEvent {
        setAttribute(ATTR_QUESTION_ID, id)
        return this
    }

    fun setIsAnswerTextOnly(isAnswerTextOnly: Boolean): DiscussionQuestionChatPerfEvent {
        // Booleans pass normalization unchanged, so false is reported rather than dropped.
        setAttribute(ATTR_IS_TEXT_ONLY, isAnswerTextOnly)
        return this
    }

    fun setIsFirstAnswer(isFirstAnswer: Boolean): DiscussionQuestionChatPerfEvent {
        setAttribute(ATTR_IS_FIRST_ANSWER, isFirstAnswer)
        return this
    }

    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        super.onAfterNormalizeAttributes(attributes)
        // Example: setCourseId(0) together with setQuestionId(0) normalizes to questionID=0 and no
        // courseID key.
        val courseId = if (attributes.containsKey(ATTR_COURSE_ID)) attributes[ATTR_COURSE_ID] as Long else 0
        if(courseId == 0L) {
            attributes.remove(ATTR_COURSE_ID)
        }
        return attributes
    }
}
