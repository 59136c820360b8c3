package com.galteren.android.monitoring.data.instana

import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventName

class SimpleInstanaEvent : InstanaEvent<SimpleInstanaEvent>() {
  /**
   * Never reassigned here, so getName always reports PERFORMANCE.
   */
  private var name: InstanaEventName = InstanaEventName.PERFORMANCE

  override fun getName(): InstanaEventName {
    return name
  }
}
