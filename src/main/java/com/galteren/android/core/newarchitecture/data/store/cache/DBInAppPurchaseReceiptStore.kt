/*
 * Loads every cached in-app subscription purchase from the content database and exposes the
 * converted receipts as a single-shot Observable. Nothing is read until subscription, and each
 * subscriber triggers a fresh load.
 */
package com.galteren.android.core.newarchitecture.data.store.cache

import com.galteren.android.core.data.processor.EcContentDb
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore
import com.galteren.android.core.newarchitecture.data.store.utils.toInAppPurchaseReceipt
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class DBInAppPurchaseReceiptStore @Inject constructor(

) : CacheInAppPurchaseReceiptDataStore {
    override fun getReceipts(): Observable<List<InAppPurchaseReceipt>> =
        Observable.create { emitter: ObservableEmitter<List<InAppPurchaseReceipt>> ->
            val cachedList = EcContentDb.getInstance().loadAllInAppSubscriptionPurchases()
            val entityList = cachedList.map { dbReceipt ->
                dbReceipt.toInAppPurchaseReceipt()
            }
            // The whole converted list goes out as one item before completion, so an empty table
            // yields one empty list.
            emitter.onNext(entityList)
            emitter.onComplete()
        }
}
