/*
 * Wraps a LINE SDK login result as a Credential tagged "line". It exposes the access and id token
 * strings for LineLoginBackend, which matches on the type constant.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.line

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.linecorp.linesdk.auth.LineLoginResult

class LineCredential(val result: LineLoginResult) :
    Credential {

    companion object {
        const val TYPE = "line"
    }

    /**
     * Returns null when the result carries no credential or no access token.
     */
    fun getAccessToken(): String? {
        return result.lineCredential?.accessToken?.tokenString
    }

    fun getIdToken(): String? {
        return result.lineIdToken?.rawString
    }

    override val type: String
        get() = TYPE

    override fun toString(): String {
        return "type: $type, accessToken: ${getAccessToken()}, idToken: ${getIdToken()}"
    }
}
