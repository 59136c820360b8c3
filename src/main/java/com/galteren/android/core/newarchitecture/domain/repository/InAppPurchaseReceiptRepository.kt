/*
 * Declares how purchase receipts are fetched, either from local storage or remotely for a given
 * app id and version, and how a purchase token is checked against an account, each result
 * delivered as an RxJava Observable.
 */
package com.galteren.android.core.newarchitecture.domain.repository

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt

import io.reactivex.Observable

interface InAppPurchaseReceiptRepository {

    fun getReceiptsFromLocal(): Observable<List<InAppPurchaseReceipt>>

    fun getReceiptsFromRemote(appId: String,
                              appVersion: String): Observable<List<InAppPurchaseReceipt>>

    fun isPurchaseTokenForAccountId(mobileStoreAppId: String,
                                    purchaseToken: String,
                                    accountId: Long): Observable<PurchaseTokenState>


}
