/*
 * Renders one line of type T with its subtitles, translation and tooltip.
 */
package com.galteren.android.player.module.wls

interface LineView<T> {
    fun setText(lineData: T)

    fun showSubtitle(show: Boolean)

    fun showNativeSubtitle(show: Boolean)

    fun setTranslation(translation: String?)

    fun setShowToolTip(show: Boolean, message: String = "")
}
