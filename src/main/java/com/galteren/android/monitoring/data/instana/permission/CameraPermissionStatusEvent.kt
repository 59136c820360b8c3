/*
 * Builds a monitoring event that reports the camera permission state at a given point in the app.
 * The constructor takes a state string and a context string. The init block then uses setters
 * inherited from InstanaEvent to tag the event as a hardware state metric in the camera category,
 * store the state as an attribute and set the load context.
 */
package com.galteren.android.monitoring.data.instana.permission

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionInstanaEvent

class CameraPermissionStatusEvent(
    private val state: String,
    private val context: String
) : InstanaEvent<SubscriptionInstanaEvent>() {

    /**
     * This is evaluated on each read and always returns the permission event name, the same name
     * the microphone event returns.
     */
    override val name: InstanaEventName
        get() = InstanaEventName.PERMISSION

    companion object {
        const val STATE_ATTR_KEY = "state"
        const val ERROR_CODE_ATTR_KEY = "errorCode"
        const val ERROR_MESSAGE_ATTR_KEY = "errorMessage"
        const val PRODUCT_ID_ATTR_KEY = "productID"

        const val CONTEXT_APP_LAUNCH = "AppLaunch"
        const val CONTEXT_CALL_RECEIVED = "CallReceived"
        const val CONTEXT_CLASSROOM = "Classroom"
        const val CONTEXT_LESSON_DETAILS = "LessonDetails"

        const val STATE_ENABLED = "Enabled"
        const val STATE_DISABLED = "Disabled"
        const val STATE_PROMPT = "Prompt"
        const val STATE_NOT_YET_PROMPTED = "Not Yet Prompted"

        const val IDENTIFIER = "CameraPermissionStatusEvent"
    }

    /**
     * This runs at construction, so a new instance is already fully tagged. State and context are
     * passed through as given, without being checked against the constants above.
     */
    init {
        setSubType(InstanaEventSubType.HARDWARE)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(InstanaEventMetricCategory.CAMERA)
        setIdentifier(IDENTIFIER)
        setAttribute(STATE_ATTR_KEY, state)
        setLoadContext(context)
    }

}
