package com.galteren.android.app.domain.purchase

import com.galteren.android.app.presentation.upgrade.subscription.data.PlanData

/**
 * Interface describes listener for purchase events.
 */
interface PurchaseListener {
    /**
     * Called when user successfully pays for the subscription.
     */
    fun onPurchaseSuccess(purchasedPlan: PlanData, purchaseReceipt: String)

    /**
     * Called when payment for subscription failed with specific [ErrorCode] reason.
     */
    fun onPaymentFailure(errorCode: ErrorCode)

    /**
     * Possible [onPaymentFailure] reasons.
     */
    enum class ErrorCode {
        // onPaymentFailure receives only one of these three values and no further detail, so
        // listeners can branch on the reason alone.
        SERVICE_UNAVAILABLE,
        USER_CANCELED,
        FAILED_FLOW
    }
}
