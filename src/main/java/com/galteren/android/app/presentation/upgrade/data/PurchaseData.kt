/*
 * Holds the fields of one purchase record, plus its receipt string.
 */
package com.galteren.android.app.presentation.upgrade.data

data class PurchaseData(
    val orderId: String?,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int = 0,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val acknowledge: Boolean,
    val receipt: String
)
