/*
 * Contract for post-office event delivery: send an event now, queue it for later, or flush the
 * queued events. No method returns a result.
 */
package com.galteren.android.app.domain.postoffice.event

import com.galteren.android.app.fcm.PushPayload
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventType

interface PostOfficeEventUseCase {
    fun sendEvent(
        postOfficeEventType: PostOfficeEventType,
        tracking: PushPayload.Tracking
    )

    fun queueEvent(
        postOfficeEventType: PostOfficeEventType,
        tracking: PushPayload.Tracking
    )

    fun flushQueuedFailedEvents()
}
