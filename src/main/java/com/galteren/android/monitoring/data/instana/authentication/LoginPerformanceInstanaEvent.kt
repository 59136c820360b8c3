/*
 * Base for login performance events whose init tags each instance with LOAD metric, LOGIN
 * category, AUTHENTICATION subtype, the subclass identifier and a "method" attribute; subclasses
 * only supply the two string hooks.
 */
package com.galteren.android.monitoring.data.instana.authentication

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricName
import com.galteren.android.monitoring.data.instana.base.InstanaEventName
import com.galteren.android.monitoring.data.instana.base.InstanaEventSubType

abstract class LoginPerformanceInstanaEvent : InstanaEvent<LoginPerformanceInstanaEvent>() {
  companion object {
    val METHOD_ATTR = "method"
  }

  /**
   * Both hooks run inside this class's init, before subclass properties are initialized, so
   * overrides must not rely on subclass state; the shown ones return literals.
   */
  abstract fun getMethodAttr(): String
  abstract fun getLoginIdentifier(): String
  override val name: InstanaEventName get() {
    return InstanaEventName.PERFORMANCE
  }

  init {
    setMetricName(InstanaEventMetricName.LOAD)
    setMetricCategory(InstanaEventMetricCategory.LOGIN)
    setSubType(InstanaEventSubType.AUTHENTICATION)
    setIdentifier(getLoginIdentifier())
    setAttribute(METHOD_ATTR, getMethodAttr())
  }
}
