/*
 * Email login event that supplies the identifier and "email" method value, which the login base
 * records while it is constructed.
 */
package com.galteren.android.monitoring.data.instana.authentication

class LoginEmailPerformanceInstanaEvent : LoginPerformanceInstanaEvent() {
  companion object {
    const val METHOD = "email"
  }

  override fun getLoginIdentifier(): String {
    return "AuthenticationLoginEmail"
  }

  override fun getMethodAttr(): String {
    return METHOD
  }
}
