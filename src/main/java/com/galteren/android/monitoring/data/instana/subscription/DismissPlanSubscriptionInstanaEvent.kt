/*
 * Marks a dismissed subscription plan, handing the dismiss state and both product and plan IDs to
 * the shared subscription base.
 */
package com.galteren.android.monitoring.data.instana.subscription

class DismissPlanSubscriptionInstanaEvent(productID: String, planID: String) :
    SubscriptionInstanaEvent(SubscriptionInstanaEvent.Companion.STATE.DISMISS_PLAN, productID, planID) {
    override val subscriptionIdentifier: String
        get() = "SubscriptionDismissPlan"
}
