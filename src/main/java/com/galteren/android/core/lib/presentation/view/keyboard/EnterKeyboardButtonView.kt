/*
 * Describes how an enter key button looks. Subclasses supply its text and its enabled, disabled
 * and pressed backgrounds, while both text colors default to white and the delete icon to a shared
 * drawable.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.graphics.Color
import com.galteren.android.core.lib.R

abstract class EnterKeyboardButtonView {
    abstract fun getText(): String

    open fun getEnabledTextColor(): Int = Color.WHITE
    abstract fun getEnableBackgroundResource(): Int

    open fun getDisabledTextColor(): Int = Color.WHITE
    abstract fun getDisableBackgroundResource(): Int

    abstract fun getPressedBackgroundResource(): Int

    open val deleteIconResource = R.drawable.sym_keyboard_delete_2
}
