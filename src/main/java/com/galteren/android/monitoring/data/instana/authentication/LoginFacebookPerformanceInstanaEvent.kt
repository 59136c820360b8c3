/*
 * Facebook login event whose identifier and "facebook" method value are recorded by the
 * third-party base's init, which sets no metric category.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginFacebookPerformanceInstanaEvent : ThirdPartyAuthenticationPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "facebook"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginFacebook"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
