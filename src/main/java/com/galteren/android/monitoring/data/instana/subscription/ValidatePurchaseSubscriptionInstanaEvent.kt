/*
 * Records a purchase validation step, handing the validate state and both product and plan IDs to
 * the subscription base.
 */
package com.galteren.android.monitoring.data.instana.subscription

class ValidatePurchaseSubscriptionInstanaEvent(productID: String, planID: String) :
    SubscriptionInstanaEvent(SubscriptionInstanaEvent.Companion.STATE.VALIDATE_PURCHASE, productID, planID) {
    override val subscriptionIdentifier: String
        get() = "SubscriptionValidatePurchase"
}
