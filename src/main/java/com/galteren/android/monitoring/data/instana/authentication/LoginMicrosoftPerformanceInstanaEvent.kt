/*
 * Microsoft sign-in event that supplies a fixed identifier and the "microsoft" method value, both
 * recorded by the third-party base's init.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginMicrosoftPerformanceInstanaEvent : ThirdPartyAuthenticationPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "microsoft"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginMicrosoft"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
