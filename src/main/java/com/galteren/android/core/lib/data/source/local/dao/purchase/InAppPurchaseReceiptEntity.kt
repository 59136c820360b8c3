/*
 * Describes one receipt row keyed by orderId. Every field has a default so the class can be built
 * without arguments, and validationStatus holds the enum's id rather than the enum.
 */
package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Entity
import com.galteren.android.core.lib.enums.PaymentValidationStatus

@Entity(tableName = "inAppPurchaseReceipt", primaryKeys = ["orderId"])
class InAppPurchaseReceiptEntity(
    var orderId: String = "",
    var purchaseToken: String = "",
    var accountId: Long = 0L,
    var purchaseReceipt: String = "",
    var currencyCode: String = "",
    var amount: Double = 0.0,
    var displayPrice: String = "",
    var validationStatus: Int = PaymentValidationStatus.NONE.id
)
