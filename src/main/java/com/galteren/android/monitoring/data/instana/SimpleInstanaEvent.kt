/*
 * Performance event whose name is fixed and which sets no metric, category, identifier or
 * attributes of its own.
 */
package com.galteren.android.monitoring.data.instana

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventName

class SimpleInstanaEvent : InstanaEvent<SimpleInstanaEvent>() {
  /**
   * Never reassigned, so name always reports PERFORMANCE.
   */
  override val name: InstanaEventName = InstanaEventName.PERFORMANCE
}
