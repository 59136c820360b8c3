/*
 * A base dialog fragment that reports getScreenName to EventTracker on each resume. On pause, it
 * calls onActivityFinishing if the host activity is finishing.
 */
package com.galteren.android.root.injection.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.galteren.android.monitoring.EventTracker

/** A base class for all [DialogFragment]s in app. */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) :
  DialogFragment(contentLayoutId) {

  abstract fun getScreenName(): String

  override fun onResume() {
    super.onResume()
    EventTracker.setScreen(getScreenName())
  }

  override fun onPause() {
    super.onPause()
    // A detached fragment has a null activity, and comparing with true counts that as not
    // finishing.
    if (activity?.isFinishing == true) onActivityFinishing()
  }

  protected abstract fun onActivityFinishing()
}
