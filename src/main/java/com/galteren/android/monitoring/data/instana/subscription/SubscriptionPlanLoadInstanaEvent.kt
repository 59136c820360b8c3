/*
 * Times the loading of subscription plans as a performance event: the constructor fixes the
 * subtype, load metric and plans category, and callers then attach product IDs, load time or an
 * error message through the setters.
 */
package com.galteren.android.monitoring.data.instana.subscription

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class SubscriptionPlanLoadInstanaEvent : InstanaEvent<SubscriptionPlanLoadInstanaEvent>() {

    override val name: InstanaEventName
        get() = InstanaEventName.PERFORMANCE

    init {
        setSubType(InstanaEventSubType.SUBSCRIPTION)
        setMetricName(InstanaEventMetricName.LOAD)
        setMetricCategory(InstanaEventMetricCategory.PLANS)
        setIdentifier("SubscriptionPlanLoad")
    }

    /**
     * Takes all product IDs as one string, stored under a single key.
     */
    fun setProductIds(productIds: String) {
        setAttribute(PRODUCT_IDS_ATTR_KEY, productIds)
    }

    fun setErrorMessageAttribute(msg: String) {
        // Uses the same key string as the failed subscription event's error message attribute.
        setAttribute("errorMessage", msg)
    }

    fun setLoadTime(time: Long) {
        setAttribute("loadTime", time)
    }

    companion object {
        const val PRODUCT_IDS_ATTR_KEY = "productIDs"
    }
}
