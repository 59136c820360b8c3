/*
 * Holds one account record parsed from a remote JSON response by Gson. Every constructor parameter
 * has a default, so Kotlin also generates a no-argument constructor, and Gson can leave keys
 * absent from the JSON at those defaults. The list fields are nullable and default to null, while
 * scalar fields default to zero, false or an empty string. toAccount in AccountResponseKt turns
 * this object into the local AccountEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a JSON key such as "accountID" to a camel-case property. dateAdded is
 * the only var, and it stays a raw string here until toAccount parses it with toDate.
 */
data class AccountResponse(
    @SerializedName("accountID") val accountId: Long = 0,
    @SerializedName("accountLinkCode") val accountLinkCode: String = "",
    @SerializedName("timezone") val timezone: String = "",
    @SerializedName("difficultyLevel") val difficultyLevel: Int = 0,
    @SerializedName("nativeLanguage") val nativeLanguage: String = "",
    @SerializedName("roleTypeIDs") val roleTypeIds: List<Long>? = null,
    @SerializedName("dateAdded") var dateAdded: String = "",
    @SerializedName("transliteratedName") val transliteratedName: String = "",
    @SerializedName("siteLanguage") val siteLanguage: String = "",
    @SerializedName("userLanguage") val userLanguage: String = "",
    @SerializedName("partnerIDs") val partnerIds: List<Long>? = null,
    @SerializedName("primaryPartnerID") val primaryPartnerId: Long = 0,
    @SerializedName("features") val features: List<FeatureResponse>? = null,
    @SerializedName("useMobileRtc") val useMobileRtc: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("studentClassIDs") val studentClassIds: List<Int>? = null,
    @SerializedName("isTeacher") val isTeacher: Boolean = false,
    @SerializedName("geolocatorCountry") val geolocatorCountry: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("isStudent") val isStudent: Boolean = false,
    @SerializedName("partnerAccountID") val partnerAccountId: String = "",
    @SerializedName("dateSubscriptionExpiration") val dateSubscriptionExpiration: String = ""
)
