/*
 * Holds the fields of one purchase record; purchaseState defaults to 0 when not supplied.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.data

data class PurchaseData(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int = 0,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val receipt: String
)
