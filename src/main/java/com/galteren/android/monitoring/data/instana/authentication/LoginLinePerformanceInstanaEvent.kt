/*
 * Line sign-in event that hands its constant identifier and "line" method value to the third-party
 * base, which records them at construction.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginLinePerformanceInstanaEvent : ThirdPartyAuthenticationPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "line"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginLine"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
