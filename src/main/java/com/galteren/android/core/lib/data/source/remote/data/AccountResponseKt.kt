/*
 * Converts the network account model into the local AccountEntity. It copies scalar fields
 * directly, parses the added date and flattens the partner ID list into one string. JvmName lets
 * Java callers reach it through AccountResponseKt.
 */
@file:JvmName("AccountResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.utils.toDate

/**
 * A null or empty partnerIds list both become "", and [3, 7] becomes "3,7". roleTypeIds, features
 * and studentClassIds are not carried over. dateSubscriptionExpiration is passed on as an unparsed
 * string.
 */
fun AccountResponse.toAccount() =
    AccountEntity(
        accountId = accountId,
        accountLinkCode = accountLinkCode,
        timezone = timezone,
        difficultyLevel = difficultyLevel,
        nativeLanguage = nativeLanguage,
        dateAdded = dateAdded.toDate(),
        transliteratedName = transliteratedName,
        siteLanguage = siteLanguage,
        userLanguage = userLanguage,
        partnerIds = partnerIds?.let { if (it.isNotEmpty()) it.joinToString(",") else "" } ?: "",
        primaryPartnerId = primaryPartnerId,
        useMobileRtc = useMobileRtc,
        name = name,
        isTeacher = isTeacher,
        geolocatorCountry = geolocatorCountry,
        email = email,
        isStudent = isStudent,
        partnerAccountId = partnerAccountId,
        dateSubscriptionExpiration = dateSubscriptionExpiration
    )
