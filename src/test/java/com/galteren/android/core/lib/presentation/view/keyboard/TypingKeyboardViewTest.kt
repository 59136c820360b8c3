/*
 * Drives TypingKeyboardView's onKey with raw key codes and records what its listener receives.
 * With allow-all off, only the allowed characters pass as letters. With enter disabled, the return
 * key is dropped.
 */
package com.galteren.android.core.lib.presentation.view.keyboard

import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypingKeyboardViewTest {

    @Test
    fun onlyAllowedLettersAndEnabledKeysReachTheListener() {
        val pressed = mutableListOf<String>()
        val keyboard = TypingKeyboardView(ApplicationProvider.getApplicationContext())
        keyboard.setListener(object : TypingKeyboardView.EventListener {
            override fun onLetterPress(letter: String) { pressed += letter }
            override fun onDeletePress() { pressed += "delete" }
            override fun onReturnPress() { pressed += "return" }
            override fun onSpacePress() { pressed += "space" }
        })
        keyboard.setAllowAll(false)
        keyboard.setAllowedChars("ab")
        keyboard.setEnableEnter(false)

        // Traced: A is in "ab" and is reported as "A"; Z is not allowed and is dropped; delete and
        // space pass; return is dropped, leaving A, delete, space.
        listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_Z, KeyboardUtils.DELETE_KEY_CODE,
            KeyboardUtils.RETURN_KEY_CODE, KeyboardUtils.SPACE_BAR_KEY_CODE).forEach { keyboard.onKey(it, null) }

        assertEquals(listOf("A", "delete", "space"), pressed)
    }
}
