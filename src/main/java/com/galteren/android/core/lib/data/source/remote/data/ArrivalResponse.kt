/*
 * Holds one arrival record decoded by Gson. Each SerializedName maps a JSON key spelled with
 * upper-case ID or URI onto a camel-case Kotlin property.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null; consumerId is the only numeric field.
 */
data class ArrivalResponse(
    @SerializedName("arrivalID")
    val arrivalId: String? = null,
    @SerializedName("authenticationID")
    val authenticationId: String? = null,
    @SerializedName("consumerID")
    val consumerId: Int? = null,
    @SerializedName("dateArrived")
    val dateArrived: String? = null,
    @SerializedName("identityID")
    val identityId: String? = null,
    @SerializedName("landingURI")
    val landingUri: String? = null,
    @SerializedName("requestedURI")
    val requestedUri: String? = null,
    @SerializedName("userAgent")
    val userAgent: String? = null
)
