/*
 * Holds the server's confirmation of an in-app purchase as parsed by Gson and turns it into the
 * local database entity, pairing it with an order ID that the response itself does not carry.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.utils.toDate
import com.google.gson.annotations.SerializedName

data class InAppPurchaseConfirmationResponse(
        @SerializedName("productId") val productId: Long = 0,
        @SerializedName("roleTypeId") val roleTypeId: Long = 0,
        @SerializedName("purchaseDate") val purchaseDate: String = "",
        @SerializedName("expirationDate") val expirationDate: String = "",
        @SerializedName("active") val active: Boolean = false,
        @SerializedName("receipt") val receipt: String = "",
        @SerializedName("subscriptionCurrent") val subscriptionCurrent: Boolean = false
)

/**
 * Copies every field in constructor order and puts the caller's orderId first. Both date strings
 * pass through toDate, so how a blank or badly formatted date is handled depends on that helper.
 */
fun InAppPurchaseConfirmationResponse.toInAppPurchaseConfirmationEntity(orderId: String): InAppPurchaseConfirmationEntity {
    return InAppPurchaseConfirmationEntity(
            orderId,
            this.productId,
            this.roleTypeId,
            this.purchaseDate.toDate(),
            this.expirationDate.toDate(),
            this.active,
            this.receipt,
            this.subscriptionCurrent
    )
}
