/*
 * Kakao sign-in event that returns constant identifier and "kakao" method strings, both stored by
 * the third-party base's init when constructed.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginKakaoPerformanceInstanaEvent : ThirdPartyAuthenticationPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "kakao"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginKakao"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
