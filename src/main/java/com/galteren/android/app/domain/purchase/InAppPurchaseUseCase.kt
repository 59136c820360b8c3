package com.galteren.android.app.domain.purchase

import io.reactivex.Completable

/**
 * UseCase that handles In-App-Purchase related business operations.
 */
interface InAppPurchaseUseCase {
    /**
     * Confirms the purchase with the given receipt and price data.
     */
    fun confirmPurchase(receipt: String, displayPrice: String, currencyCode: String, amount: Double): Completable
}
