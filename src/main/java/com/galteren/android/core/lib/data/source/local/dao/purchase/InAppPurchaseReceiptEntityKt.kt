/*
 * Builds a receipt entity from a raw JSON receipt string and pricing details supplied by the
 * caller. orderId and purchaseToken are read from the JSON, falling back to empty strings when
 * absent. The full string is kept unchanged as purchaseReceipt.
 */
@file:JvmName("InAppPurchaseReceiptEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.purchase

import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.google.gson.JsonParser

fun toInAppPurchaseReceiptEntity(
    accountId: Long,
    receipt: String,
    displayPrice: String,
    currencyCode: String,
    amount: Double,
    validationStatus: PaymentValidationStatus
): InAppPurchaseReceiptEntity {
    // Gson throws on malformed JSON, and asJsonObject throws when the top level is not an object.
    // asString later throws if either field is not a primitive.
    val receiptJson = JsonParser().parse(receipt).asJsonObject
    return InAppPurchaseReceiptEntity(
        orderId = if (receiptJson.has("orderId")) receiptJson.get("orderId").asString else "",
        purchaseToken = if (receiptJson.has("purchaseToken")) receiptJson.get("purchaseToken").asString else "",
        accountId = accountId,
        purchaseReceipt = receipt,
        displayPrice = displayPrice,
        currencyCode = currencyCode,
        amount = amount,
        validationStatus = validationStatus.id
    )
}
