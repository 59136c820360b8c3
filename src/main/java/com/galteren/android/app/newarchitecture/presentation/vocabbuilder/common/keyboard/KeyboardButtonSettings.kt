/*
 * Holds the default look for quiz keyboard keys. Each getter returns a text color or drawable
 * resource for one state, recomputed on each read, so a subclass can override any single value.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.keyboard

import android.graphics.Color
import com.galteren.android.app.R

open class KeyboardButtonSettings {
    open val enabledTextColor: Int
        get() = Color.WHITE

    open val disabledTextColor: Int
        get() = Color.DKGRAY

    open val enableKeyBackgroundResource: Int
        get() = R.drawable.btn_quiz_keyboard_key

    open val pressedBackgroundResource: Int
        get() = R.drawable.btn_keyboard_key_pressed_light

    open val disabledKeyBackgroundResource: Int
        get() = R.drawable.rounded_border_black
}
