/*
 * Implements the purchase store by calling BridgeService with prebuilt headers and passing each
 * reply through mapNetworkErrors. Confirmation sends the receipt as a parsed JSON object together
 * with the price fields, while the token lookup reduces the service reply to its
 * purchaseTokenState.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.google.gson.JsonParser

import io.reactivex.Observable

import javax.inject.Inject

class WsPurchaseStore @Inject constructor(
        private val bridgeService: BridgeService
) : CloudPurchaseDataStore {

    override fun confirmPurchase(
            appId: String, appVersion: String, displayPrice: String,
            currencyCode: String, amount: Double, receipt: String
    ): Observable<InAppPurchaseConfirmationResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .addContentTypeJson()
                .build()
        // An empty display price is sent as null rather than as an empty string, so "" becomes
        // null while "4.99" passes through unchanged.
        val displayPriceQueryParam = if (displayPrice.isNotEmpty()) displayPrice else null
        // Parsing runs before any request is made, so a receipt that is not a JSON object throws
        // here on the caller's thread instead of surfacing through the Observable.
        val receiptJsonObject = JsonParser().parse(receipt).asJsonObject
        return bridgeService.confirmPurchase(
                headers, appId, appVersion,
                displayPriceQueryParam, currencyCode, amount, receiptJsonObject
        ).mapNetworkErrors()
    }

    override fun getPurchaseTokenState(
            appId: String, accountId: Long, purchaseToken: String
    ): Observable<PurchaseTokenState> {
        val headerFields = RequestHeaderBuilder()
                .addAcceptV1()
                .build()
        return bridgeService.isPurchaseTokenBelongsToAccountId(
                headerFields, accountId, appId, purchaseToken
        )
                .mapNetworkErrors()
                .map { it.purchaseTokenState }
    }
}
