/*
 * Holds default appearance values for keyboard keys: backgrounds for each state, the delete key's
 * text, and the enabled and disabled text colors. A subclass can override any one of them.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.graphics.Color
import com.galteren.android.core.lib.R

open class KeyboardButtonSettings {
    open val enableKeyBackgroundResource: Int = R.drawable.btn_keyboard_letter
    /**
     * This default is a color resource, while the enabled and pressed defaults are drawables.
     */
    open val disabledKeyBackgroundResource: Int = R.color.bg_disabled_keyboard_btn
    open val pressedBackgroundResource: Int = R.drawable.btn_keyboard_letter_pressed
    open val deleteText = DELETE_TXT
    open val disabledTextColor = Color.LTGRAY
    open val enabledTextColor = Color.BLACK

    companion object {
        private const val DELETE_TXT = "Delete"
    }
}
