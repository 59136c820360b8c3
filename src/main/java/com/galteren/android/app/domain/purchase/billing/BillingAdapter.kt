package com.galteren.android.app.domain.purchase.billing

import com.galteren.android.app.domain.purchase.PurchaseListener
import com.galteren.android.app.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionTypeData
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * startPaymentFlow returns nothing, so its outcome reaches callers only through the
 * PurchaseListener passed to setPurchaseListener. Set the listener before starting a flow so that
 * success or failure is received.
 */
interface BillingAdapter {
    fun initialize(): Completable

    fun destroy()

    /**
     * Starts purchase flow that creates billing subscription for the selected plan.
     */
    fun startPaymentFlow(accountId: Long, planData: PlanData, activePurchase: PurchaseData?)

    /**
     * Retrieves active subscription [PurchaseData].
     */
    fun getActiveSubscriptionPurchaseData(): Observable<PurchaseData>

    /**
     * Checks if SDK ready to perform purchase operations.
     * @return true if the billing connection is established else false.
     */
    fun isConnected(): Boolean

    /**
     * Provide price data for the subscription plans.
     */
    fun applyPrices(subscriptionTypes: List<SubscriptionTypeData>): Observable<List<SubscriptionTypeData>>

    /**
     * Sets listener for purchase events.
     *
     * @param listener implementation of [PurchaseListener] interface
     */
    fun setPurchaseListener(listener: PurchaseListener)
}
