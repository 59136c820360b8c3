/*
 * Sets out the purchase data flow: checking a purchase token's state, confirming a purchase with
 * its price and receipt, and reading or saving a stored receipt. The price travels both as a
 * display string with a currency code and as a numeric amount.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.core.lib.enums.PurchaseTokenState
import io.reactivex.Observable
import io.reactivex.Single

/**
 * getPurchaseTokenState takes appId before accountId, while confirmPurchase takes accountId first,
 * so positional arguments must match each method. savePurchaseReceipt is the only member without a
 * reactive return type, so callers get no completion or error signal from it beyond a thrown
 * exception.
 */
interface InAppPurchaseRepository {

  /**
   * Method to get receipt validation state.
   */
  fun getPurchaseTokenState(appId: String,
                            accountId: Long,
                            purchaseToken: String): Observable<PurchaseTokenState>

  /**
   * Method to confirm purchase to backend.
   */
  fun confirmPurchase(accountId: Long,
                      appId: String,
                      appVersion: String,
                      displayPrice: String,
                      currencyCode: String,
                      amount: Double,
                      receipt: String): Observable<InAppPurchaseConfirmationEntity>

  /**
   * Method to get purchase receipt from database.
   */
  fun getPurchaseReceipt(accountId: Long,
                         purchaseToken: String): Single<InAppPurchaseReceiptEntity>

  /**
   * Method to save purchase receipt to database.
   */
  fun savePurchaseReceipt(accountId: Long,
                          receipt: String,
                          displayPrice: String,
                          currencyCode: String,
                          amount: Double,
                          validationStatus: PaymentValidationStatus)
}
