/*
 * Turns mic and camera permission states into event-system events, each keyed by the hash of a
 * fixed event name, with the caller's context and the state stored under "state" in the event
 * data.
 */
package com.galteren.android.monitoring.domain.permissiontracking

import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData

import javax.inject.Inject

class PermissionTrackingInteractor @Inject constructor(private val eventSystem: EventSystem) :
    PermissionTrackingUseCase {

    override fun trackMicPermission(context: String, state: String) {
        eventSystem.onEvent(
            "MicPermissionStatus".hashCode(),
            SimpleEventData(context).setData("state", state)
        )
    }

    override fun trackCameraPermission(context: String, state: String) {
        eventSystem.onEvent(
            "CameraPermissionStatus".hashCode(),
            SimpleEventData(context).setData("state", state)
        )
    }
}
