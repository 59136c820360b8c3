/*
 * Click listener that lets one click through and then ignores every click until intervalMillis
 * have passed.
 */
package com.galteren.android.player.module.extentions

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

internal class DebounceOnNextClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (enabled.compareAndSet(true, false)) {
            v.requestFocus()
            // Re-enabling is scheduled before doClick runs, so clicks come back even if doClick
            // throws.
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
            v.clearFocus()
        }
    }

    companion object {
        // Shared by all listeners, so only one click is handled per interval app-wide
        private val enabled = AtomicBoolean(true)
        private val ENABLE_AGAIN = Runnable { enabled.set(true) }
    }
}
