/*
 * Describes how an enter key looks. Subclasses supply its label and a background drawable for each
 * state, while text colors default to white and dark gray.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.keyboard

import android.graphics.Color

abstract class EnterKeyboardButtonView {
    abstract val text: String
    abstract val enableBackgroundResource: Int
    abstract val pressedBackgroundResource: Int
    abstract val disableBackgroundResource: Int
    open val enabledTextColor: Int get() = Color.WHITE
    open val disabledTextColor: Int get() = Color.DKGRAY
}
