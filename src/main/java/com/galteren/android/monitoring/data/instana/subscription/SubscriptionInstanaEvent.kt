/*
 * Base for subscription session events: its constructor fills the common subtype, metric name,
 * category and identifier, then records state, product and plan as attributes, so each subclass
 * only picks its state and identifier.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

abstract class SubscriptionInstanaEvent(
    private val state: Companion.STATE,
    private val productID: String?,
    private val planID: String?
) : InstanaEvent<SubscriptionInstanaEvent>() {

    override val name: InstanaEventName
        get() = InstanaEventName.SESSION

    init {
        setSubType(InstanaEventSubType.SUBSCRIPTION)
        setMetricName(InstanaEventMetricName.STATE)
        setMetricCategory(InstanaEventMetricCategory.NORMAL)
        // The base init reads this abstract property before any subclass initializer runs, so
        // overrides must compute it in a getter; a value stored in a backing field would not yet
        // be set here.
        setIdentifier(subscriptionIdentifier)
        setAttribute(STATE_ATTR_KEY, state)
        // A null product or plan ID adds no attribute, which is how the show-plan event leaves out
        // its plan.
        productID?.also { setAttribute(PRODUCT_ID_ATTR_KEY, productID) }
        planID?.also { setAttribute(PLAN_ID_ATTR_KEY, planID) }
    }

    abstract val subscriptionIdentifier: String

    companion object {
        const val STATE_ATTR_KEY: String = "state"
        const val PRODUCT_ID_ATTR_KEY: String = "productID"
        const val PLAN_ID_ATTR_KEY: String = "planID"
        /**
         * The two error keys are used by the failed-state subclass, not by this init.
         */
        const val ERROR_CODE_ATTR_KEY: String = "errorCode"
        const val ERROR_MESSAGE_ATTR_KEY: String = "errorMessage"

        enum class STATE(val value: String) {
            SHOW_PLAN("ShowPlan"),
            DISMISS_PLAN("DismissPlan"),
            FAILED("Failed"),
            PURCHASE_PLAN("PurchasePlan"),
            VALIDATE_PURCHASE("ValidatePurchase")
        }
    }
}
