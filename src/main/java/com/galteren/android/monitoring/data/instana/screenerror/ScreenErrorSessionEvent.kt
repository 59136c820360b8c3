/*
 * Builds a session event that reports a screen error, fixing the identifier, screen subtype and
 * error metric name in the constructor and leaving only the metric category and error details to
 * the caller.
 */
package com.galteren.android.monitoring.data.instana.screenerror

import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class ScreenErrorSessionEvent(metric: InstanaEventMetricCategory, errorCode: Int?, errorMessage: String?) :
    InstanaEvent<ScreenErrorSessionEvent>() {
    override val name: InstanaEventName
        get() = InstanaEventName.SESSION

    init {
        setIdentifier(TrackingEventConstants.SCREEN_ERROR)
        setMetricCategory(metric)
        setSubType(InstanaEventSubType.SCREEN)
        setMetricName(InstanaEventMetricName.ERROR)
        // A null error code is skipped, so no code is set, while the message is passed on as
        // given, null included.
        errorCode?.let { setErrorCode(it) }
        setErrorMessage(errorMessage)
    }
}
