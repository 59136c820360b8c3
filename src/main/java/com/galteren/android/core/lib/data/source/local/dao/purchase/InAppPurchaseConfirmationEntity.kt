package com.galteren.android.core.lib.data.source.local.dao.purchase

import androidx.room.Entity
import java.util.Date

/**
 * Entity class to represent an in-app purchase confirmation stored in the local Room database.
 *
 * @property orderId Order ID from the purchase receipt.
 * @property productId Product ID of the purchased item.
 * @property roleTypeId Role type identifier of the purchase.
 * @property purchaseDate Date when the purchase was made.
 * @property expirationDate Date when the subscription expires.
 * @property active Whether the subscription is currently active.
 * @property receipt Purchase receipt.
 * @property subscriptionCurrent Whether the subscription is current.
 * @property accountId Associated account identifier.
 */
@Entity(
  tableName = "inAppPurchaseConfirmation",
  primaryKeys = ["orderId"]
)
/**
 * orderId is the only key, so saving another confirmation with the same orderId through insert or
 * insertOrReplace replaces the stored one. The dates may be null and are then stored as NULL.
 */
class InAppPurchaseConfirmationEntity(
  val orderId: String = "",
  val productId: Long = 0,
  val roleTypeId: Long = 0,
  val purchaseDate: Date? = null,
  val expirationDate: Date? = null,
  val active: Boolean = false,
  val receipt: String = "",
  val subscriptionCurrent: Boolean = false,
  var accountId: Long = 0
)
