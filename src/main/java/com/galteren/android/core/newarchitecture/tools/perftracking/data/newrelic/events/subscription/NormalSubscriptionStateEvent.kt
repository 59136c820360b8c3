/*
 * Reports a subscription state change in the normal purchase flow, with identifier, type,
 * sub-type, metric category and metric name fixed in init. Name, state, run status and flush are
 * all handed to the wrapped SessionEvent, which is a fresh one per instance unless one is passed
 * in. The attributes getter merges this event's own entries with the session's, so normalization
 * in the base class sees both.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.subscription

import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent

class NormalSubscriptionStateEvent(private val sessionEvent: SessionEvent = SessionEvent())
    : NewRelicEvent<NormalSubscriptionStateEvent>() {

    init {
        // Runs after the base constructor, so the attribute map already exists when these setters
        // write sub-type, category and metric name into it.
        setIdentifier(IDENTIFIER)
        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.SUBSCRIPTION)
        setMetricCategory(NewRelicEventMetricCategory.NORMAL)
        setMetricName(NewRelicEventMetricName.STATE)
    }

    enum class State(private val state: String) {
        SHOW_PLAN("ShowPlan"),
        DISMISS_PLAN("DismissPlan"),
        FAILED("Failed"),
        PURCHASE_PLAN("PurchasePlan"),
        VALIDATE_PURCHASE("ValidatePurchase");

        /**
         * Gives the text that is handed to the session event, e.g. PURCHASE_PLAN becomes
         * PurchasePlan.
         */
        override fun toString(): String {
            return state
        }
    }

    override val name: NewRelicEventName
        get() = sessionEvent.name

    companion object {
        private const val IDENTIFIER = "SubscriptionNormal"
        private const val ATTR_PRODUCT_ID = "productID"
    }

    fun setProductId(productId: String): NormalSubscriptionStateEvent {
        setAttribute(ATTR_PRODUCT_ID, productId)
        return this
    }

    fun setSubscriptionState(state: State): NormalSubscriptionStateEvent {
        // The state is kept on the session event, not in this event's own attribute map.
        sessionEvent.setState(state.toString())
        return this
    }

    override fun startTracking() {
        /* DO NOTHING */
    }

    override fun stopTracking() {
        /* DO NOTHING */
    }

    override fun hasBeenRun(): Boolean {
        return sessionEvent.hasBeenRun()
    }

    override fun flush() {
        sessionEvent.flush()
    }

    override val attributes: Map<String, Any> get() {
        // Builds a new map on every read; when both hold the same key, the session's value
        // replaces this event's.
        val attributes = super.attributes.toMutableMap()
        attributes.putAll(sessionEvent.attributes)
        return attributes
    }
}
