/*
 * Holds the login reply that Gson reads from JSON, with each property bound to its key by
 * @SerializedName; toLogin turns it into a LoginEntity, taking accountId and account from the
 * nested account and leaving both null when it is absent.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults; account is a var, so it can be replaced after parsing.
 */
data class LoginResponse(
    @SerializedName("isBot")
    val isBot: Boolean = false,
    @SerializedName("features")
    val features: List<FeatureResponse>? = emptyList(),
    @SerializedName("identityID")
    val identityId: String = "",
    @SerializedName("verifier")
    val verifier: String = "",
    @SerializedName("domain")
    val domain: DomainResponse? = null,
    @SerializedName("authenticationID")
    val authenticationId: String = "",
    @SerializedName("partnerID")
    val partnerId: Int = 0,
    @SerializedName("isNewRegistration")
    val isNewRegistration: Boolean = false,
    @SerializedName("account")
    var account: AccountResponse? = null
)
