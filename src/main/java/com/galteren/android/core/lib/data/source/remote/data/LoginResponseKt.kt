@file:JvmName("LoginResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity

/**
 * loginTypeId is stored as loginType and authenticationType as authenticationType. The accountId
 * and account fields stay null when the response has no account.
 */
internal fun LoginResponse.toLogin(
    loginTypeId: Int?,
    authenticationType: Int?,
) = LoginEntity(
    identityId = identityId,
    verifier = verifier,
    authenticationId = authenticationId,
    isNewRegistration = isNewRegistration,
    partnerId = partnerId,
    accountId = account?.accountId,
    loginType = loginTypeId,
    authenticationType = authenticationType,
    account = account?.toAccount()
)
