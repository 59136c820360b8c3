/*
 * Wraps a purchase receipt JSON string and reads its values from it on each access, with no
 * caching. The receipt getter parses the stored JSON and adds packageName when it is missing.
 * purchaseToken and rawProductId parse that output again, and productId parses rawProductId when
 * it was constructed as 0. A receipt that does not parse to a JSON object makes these getters
 * throw.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.util.Date

class InAppPurchaseReceiptEntity(
    productId: Long = 0,
    override val roleTypeId: Long = 0,
    override val purchaseDate: Date? = null,
    override val expirationDate: Date? = null,
    active: Boolean = false,
    receipt: String = "",
    subscriptionCurrent: Boolean = false,
    override val orderId: String = "",
    override val packageName: String = ""
) : InAppPurchaseReceipt {

    override val isActive: Boolean = active

    // Falls back to the numeric suffix of the receipt's product id when none was given
    override val productId: Long = productId
        get() = if (field == 0L) getProductIdFromReciept() else field

    override val isSubscriptionCurrent: Boolean = subscriptionCurrent

    override val purchaseToken: String
        get() {
            val jsonObject: JsonObject = JsonParser().parse(receipt).asJsonObject
            return jsonObject.get("purchaseToken").asString
        }

    override val receipt: String = receipt
        get() {
            val json = JsonParser()
                .parse(field)
                .asJsonObject
            // A packageName already in the receipt is kept, so the constructor value only fills a
            // gap.
            if(!json.has("packageName")) {
                json.addProperty("packageName", packageName)
            }
            return json
                .toString()

        }

    override val rawProductId: String
        get() {
            val jsonObject: JsonObject = JsonParser().parse(receipt).asJsonObject
            return jsonObject.get("productId").asString
        }

    /**
     * Takes the text after the last dot, so a product id ending in ".42" gives 42. With no dot the
     * whole string is parsed, and a non-numeric suffix throws NumberFormatException.
     */
    private fun getProductIdFromReciept() : Long {
        return rawProductId
            .run { substring(lastIndexOf(".").inc(), this.length) }
            .toLong()
    }


}
