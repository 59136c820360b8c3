/*
 * Base for third-party sign-in events such as Facebook or Google, whose init records LOAD metric,
 * AUTHENTICATION subtype, the subclass identifier and a "method" attribute.
 */
package com.galteren.android.monitoring.data.instana.authentication

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

abstract class ThirdPartyAuthenticationPerformanceInstanaEvent :
  InstanaEvent<ThirdPartyAuthenticationPerformanceInstanaEvent>() {
  companion object {
    const val METHOD_ATTR = "method"
  }

  abstract fun getLoginIdentifier(): String
  abstract fun getMethodAttr(): String
  override val name: InstanaEventName get() {
    return InstanaEventName.PERFORMANCE
  }

  /**
   * Unlike the login base, this init sets no metric category, and the hooks it calls run before
   * any subclass property is initialized.
   */
  init {
    setMetricName(InstanaEventMetricName.LOAD)
    setSubType(InstanaEventSubType.AUTHENTICATION)
    setIdentifier(getLoginIdentifier())
    setAttribute(METHOD_ATTR, getMethodAttr())
  }
}
