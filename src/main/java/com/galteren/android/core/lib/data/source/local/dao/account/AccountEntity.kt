/*
 * Holds one account's stored profile; every field has a default, so an instance can be built empty
 * and filled in.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import java.util.Date

/**
 * Fields are mutable so AccountDao.insertOrUpdate can carry over partnerToken when the incoming
 * value is null or blank.
 */
data class AccountEntity(

    var accountId: Long = 0,

    var accountLinkCode: String = "",

    var timezone: String = "",

    var difficultyLevel: Int = 0,

    var nativeLanguage: String = "",

    var dateAdded: Date? = null,

    var transliteratedName: String = "",

    var siteLanguage: String = "",

    var userLanguage: String = "",

    var partnerIds: String = "",

    var primaryPartnerId: Long = 0,

    var useMobileRtc: Boolean = false,

    var name: String = "",

    var isTeacher: Boolean = false,

    var geolocatorCountry: String = "",

    var email: String = "",

    var isStudent: Boolean = false,

    var loginId: Long = 0,

    var partnerAccountId: String = "",

    var partnerToken: String? = null,

    var trackId: Long = 0,

    var dateSubscriptionExpiration: String = ""
)
