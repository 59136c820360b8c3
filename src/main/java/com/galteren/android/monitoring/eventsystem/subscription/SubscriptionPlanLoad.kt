/*
 * Turns the end of a subscription plan load into one monitoring event. onEvent passes every event
 * to the base subscriber first; when the end event arrives, createEventTracker builds a
 * SubscriptionPlanLoadInstanaEvent from the event's error and product fields plus the loadTime
 * entry in the inherited eventPerfData, hands it to EventTracker, then empties eventPerfData.
 */
package com.galteren.android.monitoring.eventsystem.subscription

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionPlanLoadInstanaEvent
import javax.inject.Inject

class SubscriptionPlanLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {
    companion object {
        private const val PERF_ATTR_APP_LOGIN = "loadTime"
    }

    /**
     * Declares one measurement under PERF_ATTR_APP_LOGIN, from the start event name to the end
     * event name, and createEventTracker reads that same key back.
     */
    override val eventPerfRequestedList: List<EventPerf> get() {
        return listOf(
            EventPerf(
                PERF_ATTR_APP_LOGIN,
                arrayListOf("PurchasePlanLoadStarted"),
                arrayListOf("PurchasePlanLoadEnded")
            )
        )
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        // Events arrive as hashes, so the end event is matched by comparing against its name's
        // String.hashCode.
        if (hash == "PurchasePlanLoadEnded".hashCode()) {
            eventData?.let {
                createEventTracker(it)
            }
        }
    }

    private fun createEventTracker(eventData: EventData) {
        // With no collected perf data nothing is recorded, so an end event repeated after the
        // clear below is dropped.
        if (eventPerfData.isEmpty()) return

        val instanaEvent = SubscriptionPlanLoadInstanaEvent().apply {
            eventData.data["errorCode"]?.let {
                setErrorCode(it.toString())
            }
            eventData.data["errorMessage"]?.let {
                setErrorMessage(it.toString())
            }
            eventData.data["productIDs"]?.let {
                setProductIds(it.toString())
            }
            (eventPerfData[PERF_ATTR_APP_LOGIN] as Long?)?.let {
                setLoadTime(it)
            }
        }

        eventTracker.recordEvent(instanaEvent)
        eventPerfData.clear()
    }
}
