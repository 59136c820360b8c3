/*
 * Holds the fields a subscription tracking event needs and offers two factories: the normal one
 * leaves the token fields at their defaults, and the recovery one fills them from a purchase
 * receipt.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt

data class SubscriptionData (
    val productId: String,
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val purchaseToken: String = "",
    val purchaseTokenState: PurchaseTokenState? = null
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createNormalSubscriptionData(
                productId: String,
                errorCode: Int = 0,
                errorMessage: String = ""
        ) = SubscriptionData(
                productId = productId,
                errorCode = errorCode,
                errorMessage = errorMessage
        )

        /**
         * This is the only factory that sets purchaseTokenState, which the recovery tracking path
         * requires to be non-null; the receipt's product id is turned into a String through a
         * template.
         */
        @JvmStatic
        @JvmOverloads
        fun createRecoverySubscriptionData(
                receipt: InAppPurchaseReceipt,
                purchaseTokenState: PurchaseTokenState,
                errorCode: Int = 0,
                errorMessage: String = ""
        ) = SubscriptionData(
                productId = "${receipt.productId}",
                errorCode = errorCode,
                errorMessage = errorMessage,
                purchaseToken = receipt.purchaseToken,
                purchaseTokenState = purchaseTokenState
        )
    }
}
