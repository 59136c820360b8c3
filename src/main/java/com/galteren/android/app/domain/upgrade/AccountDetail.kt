/*
 * Immutable account snapshot. Text fields default to empty strings and partnerToken defaults to
 * null, while the id fields, nativeLanguage and englishLevel must always be supplied.
 */
package com.galteren.android.app.domain.upgrade

data class AccountDetail(
    val accountId: Long,
    val name: String = "",
    val email: String = "",
    val identityId: String,
    val nativeLanguage: String,
    val isTeacher: Boolean = false,
    val partnerIds: String = "",
    val partnerToken: String? = null,
    val geoLocatorCountry: String = "",
    val englishLevel: Int,
    val dateSubscriptionExpiration: String = ""
)
