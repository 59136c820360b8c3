/*
 * Maps a stored AccountEntity to AccountDetail and fixes the Java-facing class name through
 * JvmName.
 */
@file:JvmName("AccountDetailKt")

package com.galteren.android.app.domain.upgrade

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity

/**
 * identityId comes from the caller, difficultyLevel becomes englishLevel, and geoLocatorCountry
 * keeps its empty default.
 */
fun AccountEntity.toAccountDetail(identityId: String) = AccountDetail(
    accountId = accountId,
    name = name,
    email = email,
    identityId = identityId,
    nativeLanguage = nativeLanguage,
    isTeacher = isTeacher,
    partnerIds = partnerIds,
    partnerToken = partnerToken,
    englishLevel = difficultyLevel,
    dateSubscriptionExpiration = dateSubscriptionExpiration
)
