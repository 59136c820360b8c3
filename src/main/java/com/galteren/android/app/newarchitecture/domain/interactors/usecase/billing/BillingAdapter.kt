/*
 * Declares the billing operations the upgrade screens use: setting up and ending a connection,
 * registering a purchase listener, launching a payment, filling plan prices and reading the active
 * subscription.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import com.galteren.android.app.newarchitecture.presentation.upgrade.data.PurchaseData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.SubscriptionTypeData
import io.reactivex.Completable
import io.reactivex.Observable

interface BillingAdapter {
  fun initialize(): Completable

  fun setPurchaseListener(listener: PurchaseListener)

  fun isConnected(): Boolean

  fun startPaymentFlow(
    planData: PlanData,
    activePlanId: String?
  )

  /**
   * Takes subscription types and emits them back as a list; the shown implementation writes prices
   * into each plan in place.
   */
  fun applyPrices(subscriptionTypes: List<SubscriptionTypeData>): Observable<List<SubscriptionTypeData>>

  fun getActiveSubscriptionPurchaseData(): Observable<PurchaseData>

  fun destroy()
}
