/*
 * Declares the remote purchase operations as reactive streams: confirming a store receipt along
 * with its price details, and looking up the state of a purchase token for an account and app.
 */
package com.galteren.android.core.lib.data.source.remote.store.purchase

import com.galteren.android.core.lib.data.source.remote.data.InAppPurchaseConfirmationResponse
import com.galteren.android.core.lib.enums.PurchaseTokenState

import io.reactivex.Observable

interface CloudPurchaseDataStore {

    fun confirmPurchase(
            appId: String, appVersion: String, displayPrice: String, currencyCode: String,
            amount: Double, receipt: String
    ): Observable<InAppPurchaseConfirmationResponse>

    fun getPurchaseTokenState(
            appId: String, accountId: Long, purchaseToken: String
    ): Observable<PurchaseTokenState>

}
