/*
 * Adds to a line view over T one call that shows a line's score, which may be null.
 */
package com.galteren.android.player.module.wls.speak

import com.galteren.android.player.module.wls.LineView

interface SpeakLineView<T> : LineView<T> {
    fun setLineScore(score: Double?)
}
