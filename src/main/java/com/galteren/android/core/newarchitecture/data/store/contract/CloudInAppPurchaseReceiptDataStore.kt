/*
 * Contract for fetching purchase receipts from the server by app id and version, and for checking
 * a purchase token against an account, with the answer given as a PurchaseTokenState.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import io.reactivex.Observable

interface CloudInAppPurchaseReceiptDataStore {

    fun getReceipts(appId: String, appVersion: String): Observable<List<InAppPurchaseReceipt>>

    fun isPurhcaseTokenForAccountId(mobileStoreAppId: String,
                                    purchaseToken: String,
                                    accountId: Long): Observable<PurchaseTokenState>
}
