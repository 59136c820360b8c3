/*
 * Carries one login's identity data, active flag and credentials, tied to an account id and an
 * optional account.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity

/**
 * With all defaults, saving through LoginDao fails, because authenticationType is null.
 */
data class LoginEntity(
    var id: Long = 0,
    var identityId: String = "",
    var verifier: String = "",
    var authenticationId: String = "",
    var isNewRegistration: Boolean = false,
    var partnerId: Int = 0,
    var isActive: Boolean = false,
    var accessToken: String = "",
    var accessSecret: String = "",
    var jwt: String = "",

    var accountId: Long? = 0,
    var authenticationType: Int? = null,
    var loginType: Int? = null,
    var account: AccountEntity? = null
)
