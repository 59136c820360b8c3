/*
 * Wraps a closure in a listener that ignores further clicks for 1000 ms.
 */
package com.galteren.android.player.module.extentions

import android.view.View

internal fun View.setOnSingleClickListener(closure: (View) -> Unit) {
  setOnClickListener(
    DebounceOnNextClickListener(
      1000L,
      closure
    )
  )
}
