package com.galteren.android.identity.module.domain.thirdpartylogin

import android.content.Context
import com.kakao.sdk.common.KakaoSdk

fun KakaoSdk.initialize(context: Context, token: String) {
    KakaoSdk.init(context, token)
    // Set only after init returns, so a throwing init leaves this false.
    DefaultThirdPartyLoginProvider.isKakaoInitialized = true
}

fun KakaoSdk.isInitialized() = DefaultThirdPartyLoginProvider.isKakaoInitialized
