/*
 * Times subscription purchase validation as a performance event under the payment category; unlike
 * the state events, product, plan, error and load time are attached by the caller through setters
 * after construction, so any of them may be absent.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class SubscriptionVerificationLoadInstanaEvent : InstanaEvent<SubscriptionVerificationLoadInstanaEvent>() {
    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    init {
        setSubType(InstanaEventSubType.SUBSCRIPTION)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.PAYMENT)
        setIdentifier("SubscriptionValidateLoad")
    }

    fun setProductId(productId: String) {
        setAttribute(PRODUCT_ID_ATTR_KEY, productId)
    }

    fun setPlanId(planId: String) {
        setAttribute(PLAN_ID_ATTR_KEY, planId)
    }

    fun setErrorMessageAttribute(msg: String) {
        setAttribute("errorMessage", msg)
    }

    /**
     * Load time is stored as a Long under the same key the plan load event uses; its unit is
     * whatever the caller measures.
     */
    fun setLoadTime(time: Long) {
        setAttribute("loadTime", time)
    }


    companion object {
        const val PRODUCT_ID_ATTR_KEY = "productID"
        const val PLAN_ID_ATTR_KEY = "planID"
    }


}
