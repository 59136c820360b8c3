/*
 * Converts a Google Play Billing Purchase into the app's receipt entity, keeping the raw purchase
 * JSON as the receipt and the purchase time as a Date.
 */
package com.galteren.android.app.newarchitecture.extensions

import com.android.billingclient.api.Purchase
import com.galteren.android.core.newarchitecture.data.entity.InAppPurchaseReceiptEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import java.util.Date

fun Purchase.toInAppPurchaseReceipt(): InAppPurchaseReceipt {
  // Both active and subscriptionCurrent take their value from isAutoRenewing, and a null orderId
  // is stored as an empty string.
  return InAppPurchaseReceiptEntity(
    purchaseDate = Date(purchaseTime),
    receipt = originalJson,
    active = isAutoRenewing,
    orderId = orderId ?: "",
    packageName = packageName,
    subscriptionCurrent = isAutoRenewing
  )
}
