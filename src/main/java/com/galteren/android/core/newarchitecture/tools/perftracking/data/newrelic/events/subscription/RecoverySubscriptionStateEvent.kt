/*
 * Reports a subscription state change during recovery, using the same fixed setup as the normal
 * event but with the RECOVERY metric category. It adds purchase token, token state and product ID
 * attributes, and hands name, state and run status to the wrapped SessionEvent. Here flush does
 * nothing, so the session event is left as it is. Normalization has one extra step: after the base
 * pruning, a FAILED token state is removed.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.subscription

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.NewRelicEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent

class RecoverySubscriptionStateEvent(private val sessionEvent: SessionEvent = SessionEvent())
    : NewRelicEvent<RecoverySubscriptionStateEvent>() {

    /**
     * Matches the normal event's setup except for the RECOVERY category, so metricCategory is what
     * tells the two apart.
     */
    init {
        setIdentifier(IDENTIFIER)
        setType(NewRelicEventType.MOBILE_EVENT)
        setSubType(NewRelicEventSubType.SUBSCRIPTION)
        setMetricCategory(NewRelicEventMetricCategory.RECOVERY)
        setMetricName(NewRelicEventMetricName.STATE)
    }

    enum class State(private val state: String) {
        DISCREPANCY_FOUND("DiscrepancyFound"),
        SAVE_TO_CACHE("SaveToCache"),
        VALIDATE_PURCHASE("ValidatePurchase"),
        FAILED("Failed");

        /**
         * Gives the text passed to the session event, e.g. DISCREPANCY_FOUND becomes
         * DiscrepancyFound.
         */
        override fun toString(): String {
            return state
        }
    }

    override val name: NewRelicEventName
        get() = sessionEvent.name

    companion object {
        private const val IDENTIFIER = "SubscriiptionRecovery"
        private const val ATTR_PURCHASE_TOKEN = "purchaseToken"
        private const val ATTR_PURCHASE_TOKEN_STATE = "purchaseTokenState"
        private const val ATTR_PRODUCT_ID = "productID"
    }

    fun setSubscriptionState(state: State): RecoverySubscriptionStateEvent {
        sessionEvent.setState(state.toString())
        return this
    }

    fun setPurchaseToken(purchaseToken: String): RecoverySubscriptionStateEvent {
        setAttribute(ATTR_PURCHASE_TOKEN, purchaseToken)
        return this
    }

    fun setPurchaseTokenState(purchaseTokenState: PurchaseTokenState): RecoverySubscriptionStateEvent {
        // Stores the state's literal rather than the enum, and onAfterNormalizeAttributes reads
        // that value back as an Int.
        setAttribute(ATTR_PURCHASE_TOKEN_STATE, purchaseTokenState.literal)
        return this
    }

    fun setProductId(productId: String): RecoverySubscriptionStateEvent {
        setAttribute(ATTR_PRODUCT_ID, productId)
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
        /* DO NOTHING */
    }

    // A FAILED purchase token state is not reported.
    override fun onAfterNormalizeAttributes(attributes: MutableMap<String, Any>): MutableMap<String, Any> {
        // Base pruning runs first on the same map, so the error attributes are handled before the
        // token state.
        super.onAfterNormalizeAttributes(attributes)
        // With no token state present, the default is FAILED's literal, which leads to removing a
        // key that is absent, a no-op. A token state set to FAILED is removed, and any other state
        // stays.
        val purchaseTokenState = (if (attributes.containsKey(ATTR_PURCHASE_TOKEN_STATE)) {
            attributes[ATTR_PURCHASE_TOKEN_STATE]
        } else {
            PurchaseTokenState.FAILED.literal
        }) as Int
        if (purchaseTokenState == PurchaseTokenState.FAILED.literal) {
            attributes.remove(ATTR_PURCHASE_TOKEN_STATE)
        }
        return attributes
    }

    override val attributes: Map<String, Any> get() {
        // As in the normal event, session values overwrite entries with the same name, and
        // normalization reads this merged map.
        val attributes = super.attributes.toMutableMap()
        attributes.putAll(sessionEvent.attributes)
        return attributes
    }
}
