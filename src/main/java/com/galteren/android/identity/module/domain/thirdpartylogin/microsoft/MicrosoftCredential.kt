/*
 * Wraps an MSAL authentication result as a Credential tagged "microsoft". The access token is read
 * straight from the result, and the id token from its account, where it may be null.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.microsoft

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.microsoft.identity.client.IAuthenticationResult

class MicrosoftCredential(val result: IAuthenticationResult) : Credential {
    override val type: String
        get() = TYPE

    fun getAccessToken(): String {
        return result.accessToken
    }

    fun getIdToken(): String? {
        return result.account.idToken
    }

    companion object {
        const val TYPE = "microsoft"
    }
}
