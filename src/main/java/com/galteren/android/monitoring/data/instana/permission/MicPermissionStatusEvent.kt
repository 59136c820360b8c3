/*
 * Builds a monitoring event that reports the microphone permission state. As with the camera
 * event, the constructor takes a state string and a context string. The init block uses inherited
 * InstanaEvent setters to tag the event as a hardware state metric, here in the microphone
 * category, store the state attribute and set the load context.
 */
package com.galteren.android.monitoring.data.instana.permission

import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent

class MicPermissionStatusEvent(
    private val state: String,
    private val context: String
) : InstanaEvent<SubscriptionInstanaEvent>() {

    override val name: InstanaEventName
        get() = InstanaEventName.PERMISSION

    companion object {
        const val STATE_ATTR_KEY = "state"
        const val ERROR_CODE_ATTR_KEY = "errorCode"
        const val ERROR_MESSAGE_ATTR_KEY = "errorMessage"
        const val PRODUCT_ID_ATTR_KEY = "productID"

        const val CONTEXT_APP_LAUNCH = "AppLaunch"
        const val CONTEXT_CALL_RECEIVED = "CallReceived"
        const val CONTEXT_LESSON_DETAILS = "LessonDetails"
        const val CONTEXT_SPEAK_MODE = "SpeakMode"

        /**
         * Besides the states the camera event offers, this set adds Granted, Denied and
         * NeverAskAgain.
         */
        const val STATE_ENABLED = "Enabled"
        const val STATE_DISABLED = "Disabled"
        const val STATE_PROMPT = "Prompt"
        const val STATE_GRANTED = "Granted"
        const val STATE_DENIED = "Denied"
        const val STATE_NOT_YET_PROMPTED = "Not Yet Prompted"
        const val STATE_NEVER_ASK_AGAIN = "NeverAskAgain"
    }

    init {
        setSubType(InstanaEventSubType.HARDWARE)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(InstanaEventMetricCategory.MICROPHONE)
        // The identifier comes from TrackingEventConstants rather than from a companion constant,
        // so this class declares no IDENTIFIER of its own.
        setIdentifier(TrackingEventConstants.MICROPHONE_PERMISSION)
        setAttribute(STATE_ATTR_KEY, state)
        setLoadContext(context)
    }

}
