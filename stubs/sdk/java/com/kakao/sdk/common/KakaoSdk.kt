// Stand-in for the Kakao SDK (com.kakao.sdk), which Maven Central does not serve.
package com.kakao.sdk.common

import android.content.Context

/**
 * Holds the app key the SDK was started with; sign-in is not rebuilt here.
 */
object KakaoSdk {
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        require(appKey.isNotBlank()) { "Kakao app key is blank" }
        this.appKey = appKey
    }
}
