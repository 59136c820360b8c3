/*
 * Lists the subscription tracking states; toString returns each constant's label, so SHOW_PLAN
 * prints as "ShowPlan" in the interactor's debug logs.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data

enum class SubscriptionState (private val state: String) {
    SHOW_PLAN("ShowPlan"),
    DISMISS_PLAN("DismissPlan"),
    FAILED("Failed"),
    PURCHASE_PLAN("PurchasePlan"),
    DISCREPANCY_FOUND("DiscrepancyFound"),
    SAVE_TO_CACHE("SaveToCache"),
    VALIDATE_PURCHASE("ValidatePurchase");

    override fun toString(): String {
        return this.state
    }
}
