package com.galteren.android.core.lib.presentation.view.keyboard

import android.graphics.Color
import com.galteren.android.core.lib.R

/**
 * Look of the enter key. Subclasses supply text and backgrounds; both text colours default to
 * white.
 */
abstract class EnterKeyboardButtonView {
    abstract val text: String

    open val enabledTextColor: Int = Color.WHITE
    abstract val enableBackgroundResource: Int

    open val disabledTextColor: Int = Color.WHITE
    abstract val disableBackgroundResource: Int

    abstract val pressedBackgroundResource: Int

    open val deleteIconResource = R.drawable.sym_keyboard_delete_2
}
