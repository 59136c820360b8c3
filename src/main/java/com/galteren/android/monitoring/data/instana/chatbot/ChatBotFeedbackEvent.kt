package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory

/**
 * Chatbot performance event that, after the parent's init, is set to category Feedback and
 * identifier ChatBotFeedback.
 */
class ChatBotFeedbackEvent : ChatBotPerformanceEvent() {
    init {
        setMetricCategory(InstanaEventMetricCategory.FEEDBACK)
        setIdentifier("ChatBotFeedback")
    }
}
