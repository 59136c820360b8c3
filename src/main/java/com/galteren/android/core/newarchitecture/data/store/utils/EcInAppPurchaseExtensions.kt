/*
 * Converts a stored EcInAppPurchase row into the InAppPurchaseReceipt contract by copying its
 * fields into a new InAppPurchaseReceiptEntity.
 */
package com.galteren.android.core.newarchitecture.data.store.utils

import com.galteren.android.core.data.db.content.EcInAppPurchase
import com.galteren.android.core.newarchitecture.data.entity.InAppPurchaseReceiptEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt

fun EcInAppPurchase.toInAppPurchaseReceipt(): InAppPurchaseReceipt {
    // The second constructor argument is fixed at 0 and is not read from the purchase.
    return InAppPurchaseReceiptEntity(this.productId, 0, this.purchaseDate,
            this.expirationDate, this.active, this.receipt, this.subscriptionCurrent)
}
