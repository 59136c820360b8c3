/*
 * Declares the read side of a local receipt cache, a stream that emits every stored in-app
 * purchase receipt as one list.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import io.reactivex.Observable

interface CacheInAppPurchaseReceiptDataStore {

    fun getReceipts(): Observable<List<InAppPurchaseReceipt>>
}
