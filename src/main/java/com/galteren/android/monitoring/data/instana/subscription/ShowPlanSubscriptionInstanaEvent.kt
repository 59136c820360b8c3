/*
 * Records that a plan was shown; only a product ID is known here, so the plan ID passed up is
 * null.
 */
package com.galteren.android.monitoring.data.instana.subscription

class ShowPlanSubscriptionInstanaEvent(productID: String) :
    SubscriptionInstanaEvent(SubscriptionInstanaEvent.Companion.STATE.SHOW_PLAN, productID, null) {
    override val subscriptionIdentifier: String
        get() = "SubscriptionShowPlan"
}
