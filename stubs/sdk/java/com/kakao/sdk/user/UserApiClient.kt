// Stand-in for the Kakao SDK (com.kakao.sdk), which Maven Central does not serve.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorResponse

/**
 * Kakao user sign-in. The sign-in service is not rebuilt: every login answers as a user who
 * declines access on the Kakao page, unless a test has set [grantToken], and logout only drops
 * the local token.
 */
class UserApiClient private constructor() {

    private var token: OAuthToken? = null

    /** True when the KakaoTalk app is installed on this device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        answerDeclined(callback)
    }

    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) {
        answerDeclined(callback)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        token = null
        callback(null)
    }

    private fun answerDeclined(callback: (OAuthToken?, Throwable?) -> Unit) {
        if (KakaoSdk.appKey == null) {
            callback(null, IllegalStateException("KakaoSdk.init was not called"))
            return
        }
        grantToken?.let {
            token = OAuthToken(it)
            callback(token, null)
            return
        }
        callback(null, AuthError(403, AuthErrorResponse("access_denied", "User denied access")))
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        /** Null (the default): logins are declined. Set only by a test: logins are granted with this access token. */
        var grantToken: String? = null

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
