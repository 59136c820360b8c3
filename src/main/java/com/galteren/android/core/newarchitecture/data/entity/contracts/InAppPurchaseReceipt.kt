/*
 * Contract for a store purchase receipt: raw receipt text, purchase token, order and product
 * identifiers, active and subscription flags, and optional purchase and expiration dates.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface InAppPurchaseReceipt {
    val receipt: String
    val isActive: Boolean
    val purchaseToken: String
    val packageName: String

    val productId: Long
    val rawProductId: String

    val roleTypeId: Long
    val orderId: String
    val isSubscriptionCurrent: Boolean
    val purchaseDate: Date?
    val expirationDate: Date?
}
