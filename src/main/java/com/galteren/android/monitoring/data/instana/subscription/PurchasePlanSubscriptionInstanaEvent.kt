/*
 * Records a plan purchase, handing the purchase state and both product and plan IDs to the
 * subscription base.
 */
package com.galteren.android.monitoring.data.instana.subscription

class PurchasePlanSubscriptionInstanaEvent(productID: String, planID: String) :
    SubscriptionInstanaEvent(SubscriptionInstanaEvent.Companion.STATE.PURCHASE_PLAN, productID, planID) {
    override val subscriptionIdentifier: String
        get() = "SubscriptionPurchasePlan"
}
