/*
 * Holds the service's record of an in-app purchase: product and role type IDs, purchase and
 * expiration date strings, active and current-subscription flags, and the raw receipt. The two
 * getters turn the stored date strings into Date values.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class InAppPurchaseReceiptResponse(
    @SerializedName("productId")
    val productId: Long = 0L,
    @SerializedName("roleTypeId")
    val roleTypeId: Long = 0L,
    @SerializedName("purchaseDate")
    val purchaseDate: String = "",
    @SerializedName("expirationDate")
    val expirationDate: String = "",
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("receipt")
    val receipt: String = "",
    @SerializedName("subscriptionCurrent")
    val subscriptionCurrent: Boolean = false
) {
    /**
     * A new formatter is built on each call. The 'Z' is quoted, so it is matched as a plain letter
     * and not read as a zone. As a result, "2020-01-02T03:04:05.000Z" becomes 03:04:05 in the
     * device's default time zone. An empty purchaseDate throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getPurchaseDate(): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(purchaseDate)

    /**
     * Uses the same pattern and local-zone reading as getPurchaseDate, so an empty or malformed
     * expirationDate throws ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getExpirationDate(): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(expirationDate)
}
