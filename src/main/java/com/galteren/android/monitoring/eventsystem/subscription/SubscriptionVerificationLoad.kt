/*
 * Turns the end of a purchase verification into one monitoring event. onEvent always forwards to
 * the base subscriber, and on the end event createEventTracker fills a
 * SubscriptionVerificationLoadInstanaEvent with error code, message, product ID, plan ID and the
 * loadTime entry from the inherited eventPerfData. It then sends it through EventTracker and
 * clears eventPerfData, so each measurement is reported at most once.
 */
package com.galteren.android.monitoring.eventsystem.subscription

import com.galteren.android.eventsystem.BaseEventSubscriber
import com.galteren.android.eventsystem.EventData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.subscription.SubscriptionVerificationLoadInstanaEvent
import javax.inject.Inject

class SubscriptionVerificationLoad @Inject constructor(
    private val eventTracker: EventTracker
) : BaseEventSubscriber() {
    companion object {
        private const val PERF_ATTR_APP_LOGIN = "loadTime"
    }

    /**
     * One measurement keyed by PERF_ATTR_APP_LOGIN spans the verification start and end event
     * names; createEventTracker later reads that key.
     */
    override val eventPerfRequestedList: List<EventPerf> get() {
        return listOf(
            EventPerf(
                PERF_ATTR_APP_LOGIN,
                arrayListOf("PurchaseVerificationStarted"),
                arrayListOf("PurchaseVerificationEnded")
            )
        )
    }

    override fun onEvent(hash: Int, eventData: EventData?) {
        super.onEvent(hash, eventData)
        // Matching is by String.hashCode of the end event name, since only the hash is passed in.
        if (hash == "PurchaseVerificationEnded".hashCode()) {
            eventData?.let {
                createEventTracker(it)
            }
        }
    }

    private fun createEventTracker(eventData: EventData) {
        // An empty eventPerfData, as left by the clear below, means a repeated end event records
        // nothing.
        if (eventPerfData.isEmpty()) return

        val instanaEvent = SubscriptionVerificationLoadInstanaEvent().apply {
            eventData.data["errorCode"]?.let {
                setErrorCode(it.toString())
            }
            eventData.data["errorMessage"]?.let {
                setErrorMessage(it.toString())
            }
            // Unlike plan loads, these keys are singular and each present value is stored via
            // toString, so a number 42 becomes "42".
            eventData.data["productID"]?.let {
                setProductId(it.toString())
            }
            eventData.data["planID"]?.let {
                setPlanId(it.toString())
            }
            (eventPerfData[PERF_ATTR_APP_LOGIN] as Long?)?.let {
                setLoadTime(it)
            }
        }

        eventTracker.recordEvent(instanaEvent)
        eventPerfData.clear()
    }
}
