/*
 * Email registration performance event fixed at construction with LOAD metric, REGISTRATION
 * category, AUTHENTICATION subtype, a constant identifier and method "email"; nothing can be
 * overridden, so every instance carries the same values.
 */
package com.galteren.android.monitoring.data.instana.authentication

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

class RegistrationPerformanceInstanaEvent : InstanaEvent<RegistrationPerformanceInstanaEvent>() {
  companion object {
    /**
     * Read by init through the companion, which is initialized before any instance exists.
     */
    val METHOD = "email"
    val METHOD_ATTR = "method"
  }

  override val name: InstanaEventName get() {
    return InstanaEventName.PERFORMANCE
  }

  init {
    setMetricName(InstanaEventMetricName.LOAD)
    setMetricCategory(InstanaEventMetricCategory.REGISTRATION)
    setSubType(InstanaEventSubType.AUTHENTICATION)
    setIdentifier("AuthenticationRegistrationEmail")
    setAttribute(METHOD_ATTR, METHOD)
  }
}
