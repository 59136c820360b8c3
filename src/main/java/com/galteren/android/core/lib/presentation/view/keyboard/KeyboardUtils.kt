/*
 * Helpers for a custom keyboard: int constants for the return, space and delete keys, a mapping
 * from Android letter key codes to upper-case letters, and a way to send a synthetic key press to
 * a view. isFunctionKey compares against the three constants directly, so keys must use those
 * values to be treated as function keys.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.view.KeyEvent
import android.view.View

object KeyboardUtils {
    const val RETURN_KEY_CODE = 10
    const val SPACE_BAR_KEY_CODE = 62
    const val DELETE_KEY_CODE = -5

    /**
     * Every code not listed, such as KeyEvent.KEYCODE_0 or the function-key constants, yields '?'.
     */
    fun getKeyLetter(keyCode: Int): Char =
        when (keyCode) {
            KeyEvent.KEYCODE_A -> 'A'
            KeyEvent.KEYCODE_B -> 'B'
            KeyEvent.KEYCODE_C -> 'C'
            KeyEvent.KEYCODE_D -> 'D'
            KeyEvent.KEYCODE_E -> 'E'
            KeyEvent.KEYCODE_F -> 'F'
            KeyEvent.KEYCODE_G -> 'G'
            KeyEvent.KEYCODE_H -> 'H'
            KeyEvent.KEYCODE_I -> 'I'
            KeyEvent.KEYCODE_J -> 'J'
            KeyEvent.KEYCODE_K -> 'K'
            KeyEvent.KEYCODE_L -> 'L'
            KeyEvent.KEYCODE_M -> 'M'
            KeyEvent.KEYCODE_N -> 'N'
            KeyEvent.KEYCODE_O -> 'O'
            KeyEvent.KEYCODE_P -> 'P'
            KeyEvent.KEYCODE_Q -> 'Q'
            KeyEvent.KEYCODE_R -> 'R'
            KeyEvent.KEYCODE_S -> 'S'
            KeyEvent.KEYCODE_T -> 'T'
            KeyEvent.KEYCODE_U -> 'U'
            KeyEvent.KEYCODE_V -> 'V'
            KeyEvent.KEYCODE_W -> 'W'
            KeyEvent.KEYCODE_X -> 'X'
            KeyEvent.KEYCODE_Y -> 'Y'
            KeyEvent.KEYCODE_Z -> 'Z'

            else -> '?'
        }

    /**
     * True only for exactly the three constants above. For example, 62 returns true, while
     * KeyEvent.KEYCODE_A returns false.
     */
    fun isFunctionKey(primaryKeyCode: Int): Boolean =
        primaryKeyCode == RETURN_KEY_CODE || primaryKeyCode == SPACE_BAR_KEY_CODE || primaryKeyCode == DELETE_KEY_CODE

    /** Dispatches a key down and a key up event for the given key code, using flags as meta state. */
    fun simulateKeyPress(v: View, code: Int, flags: Int) {
        var downEvent: KeyEvent?
        var upEvent: KeyEvent?

        downEvent = KeyEvent(9L, 9L, KeyEvent.ACTION_DOWN, code, 0, flags)
        // Down is dispatched before up so the view receives one complete press; the Boolean
        // results of dispatchKeyEvent are ignored.
        v.dispatchKeyEvent(downEvent)

        // The up event repeats the down event's times, code, zero repeat count and meta state,
        // differing only in its action.
        upEvent = KeyEvent(9L, 9L, KeyEvent.ACTION_UP, code, 0, flags)
        v.dispatchKeyEvent(upEvent)
    }
}
