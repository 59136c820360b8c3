/*
 * Google sign-in event that supplies a constant identifier and the "google" method value, both
 * read by the third-party base during construction.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginGooglePerformanceInstanaEvent : ThirdPartyAuthenticationPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "google"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginGoogle"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
