/*
 * Callback contract for a purchase flow's outcome: success carries the purchased plan and its
 * receipt, failure carries one of three error codes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data.PlanData

interface PurchaseListener {

    fun onPurchaseSuccess(purchasedPlan: PlanData, purchaseReceipt: String)

    fun onPaymentFailure(errorCode: ErrorCode)

    enum class ErrorCode {
        SERVICE_UNAVAILABLE,
        USER_CANCELED,
        FAILED_FLOW
    }

}
