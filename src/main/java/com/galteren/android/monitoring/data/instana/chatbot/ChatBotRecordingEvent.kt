package com.galteren.android.monitoring.data.instana.chatbot

import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory

/**
 * Chatbot recording performance event that stores speech recognition warning and rejection codes.
 * A code of -1 is ignored when set, and a code of 0 is removed at normalization.
 */
class ChatBotRecordingEvent : ChatBotPerformanceEvent() {
    companion object {
        private const val ATTR_RECOGNITION_WARNING_CODE = "recognitionWarningCode"
        private const val ATTR_RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
    }

    init {
        setMetricCategory(InstanaEventMetricCategory.RECORDING)
        setIdentifier("ChatBotRecording")
    }

    fun setRecognitionWarningCode(warningCode: Int): ChatBotRecordingEvent {
        // Because -1 is never stored, an earlier code stays in place; any other value overwrites
        // it.
        if (warningCode != -1) {
            setAttribute(ATTR_RECOGNITION_WARNING_CODE, warningCode)
        }

        return this
    }

    fun setRecognitionRejectionCode(rejectionCode: Int): ChatBotRecordingEvent {
        if (rejectionCode != -1) {
            setAttribute(ATTR_RECOGNITION_REJECTION_CODE, rejectionCode)
        }

        return this
    }

    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        // The parent hook runs first, so error, status and course filtering still apply.
        super.onAfterNormalizeAttributes(attributes)
        val rejectionCode = if (attributes.containsKey(ATTR_RECOGNITION_REJECTION_CODE)) attributes[ATTR_RECOGNITION_REJECTION_CODE] as Int else 0
        val warningCode = if (attributes.containsKey(ATTR_RECOGNITION_WARNING_CODE)) attributes[ATTR_RECOGNITION_WARNING_CODE] as Int else 0
        // Example: warning 3 with rejection 0 normalizes to recognitionWarningCode=3 and no
        // rejection key.
        if(rejectionCode == 0) {
            attributes.remove(ATTR_RECOGNITION_REJECTION_CODE)
        }

        if(warningCode == 0) {
            attributes.remove(ATTR_RECOGNITION_WARNING_CODE)
        }
        return attributes
    }
}
