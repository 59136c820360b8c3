/*
 * A base fragment that sends getScreenName to both EventTracker and CrashTracking on each resume.
 * On pause, it calls onActivityFinishing when the host activity is finishing.
 */
package com.galteren.android.root.injection.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.monitoring.EventTracker

/** A base class for all [Fragment]s in app. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) :
  Fragment(contentLayoutId) {

  /**
   * Holds -1 until a caller assigns a value. Nothing in this class reads it.
   */
  var fragmentId: Int = -1

  abstract fun getScreenName(): String

  override fun onResume() {
    super.onResume()
    EventTracker.setScreen(getScreenName())
    CrashTracking.setScreen(getScreenName())
  }

  override fun onPause() {
    super.onPause()
    if (activity?.isFinishing == true) onActivityFinishing()
  }

  protected abstract fun onActivityFinishing()
}
