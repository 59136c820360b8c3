/*
 * Defines the Google Play billing operations that a concrete payment method must add on top of
 * BasePaymentMethod, each returned as an RxJava Observable.
 */
package com.galteren.android.core.payment

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable

abstract class BaseGooglePaymentMethod : BasePaymentMethod() {

    /**
     * The given listener is handed over for purchase updates; what the emitted Int means is left
     * to implementations.
     */
    abstract fun startSetup(listener: PurchasesUpdatedListener): Observable<Int>

    abstract fun getSubscriptionDetails(productIds: List<String>): Observable<List<SkuDetails>>

    abstract fun getPurchaseHistoryFromGoogle(): Observable<List<Purchase>>

    abstract fun getPurchasesFromPlayStoreCache(): Observable<List<Purchase>>

    abstract fun getPrice(productId: String): Observable<String>

    abstract fun getAllSubscriptionDetails(): Observable<Map<String, SkuDetails>>
}
