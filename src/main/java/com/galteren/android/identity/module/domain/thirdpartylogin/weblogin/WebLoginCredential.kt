/*
 * Carries what WebLoginBackend needs for a web login tagged "weblogin": the JWT to re-sign, plus
 * the account, partner and optional partner token.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.weblogin

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential

class WebLoginCredential(
    val accountId: Long,
    val partnerId: Int,
    val jwt: String,
    val next: String?,
    val partnerToken: String?,
) : Credential {

    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "weblogin"
    }
}
