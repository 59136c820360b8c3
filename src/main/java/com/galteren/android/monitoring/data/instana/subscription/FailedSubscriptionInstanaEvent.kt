/*
 * Reports a failed subscription, adding optional error code and message attributes after the base
 * constructor has already set state, product and plan.
 */
package com.galteren.android.monitoring.data.instana.subscription

class FailedSubscriptionInstanaEvent(
    productID: String,
    planID: String,
    errorCode: String? = null,
    errorMessage: String? = null
) : SubscriptionInstanaEvent(
    SubscriptionInstanaEvent.Companion.STATE.FAILED, productID, planID
) {

    init {
        // Each error detail is added only when non-null, so an absent value leaves no attribute
        // key at all.
        errorCode?.also {
            setAttribute(ERROR_CODE_ATTR_KEY, errorCode)
        }
        errorMessage?.also {
            setAttribute(ERROR_MESSAGE_ATTR_KEY, errorMessage)
        }
    }

    override val subscriptionIdentifier: String
        get() = "SubscriptionFailed"
}
