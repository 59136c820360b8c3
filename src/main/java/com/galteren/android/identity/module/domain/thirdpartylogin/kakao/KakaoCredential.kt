package com.galteren.android.identity.module.domain.thirdpartylogin.kakao

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.kakao.sdk.auth.model.OAuthToken

/**
 * Container for Kakao credentials.
 *
 * Manage the access-token provided by Kakao.
 */
class KakaoCredential(val token: OAuthToken) : Credential {

    /**
     * Read from token on every access rather than copied when the credential is created.
     */
    val accessToken: String
        get() = token.accessToken

    override val type: String
        get() = TYPE

    companion object {
        /**
         * Must equal the string KakaoLoginBackend.canHandle compares against.
         */
        const val TYPE = "kakao"
    }
}
