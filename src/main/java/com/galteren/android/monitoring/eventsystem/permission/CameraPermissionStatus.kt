/*
 * Records each camera permission status event as a CameraPermissionStatusEvent holding the state
 * and the context. It requests no timings.
 */
package com.galteren.android.monitoring.eventsystem.permission

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.permission.CameraPermissionStatusEvent

import javax.inject.Inject

class CameraPermissionStatus @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {

    override val eventPerfRequestedList: List<EventPerf>
        get() = emptyList()

    override val eventHashList: List<Int>
        get() = (super.eventHashList + "CameraPermissionStatus".hashCode()).distinct()

    /**
     * The hash is not checked and super.onEvent is not called, so any event handed in with data is
     * recorded. A null eventData is dropped.
     */
    override fun onEvent(hash: Int, eventData: EventData?) {
        eventData?.let { createEvent(it) }
    }

    private fun createEvent(data: EventData) {
        // If the "state" key is missing, the string template stores the text "null".
        eventTracker.recordEvent(CameraPermissionStatusEvent("${data.data["state"]}", data.context))
    }
}
