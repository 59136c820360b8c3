package com.galteren.android.core.util;

import android.view.KeyEvent;
import android.view.View;

/**
 * Class that has common methods that can be used when working with the keyboard.
 *
 */
public class EcKeyboardUtils {
    /**
     * Literal values rather than KeyEvent constants, unlike SPACE_BAR_KEY_CODE. All three are
     * switch labels in isFunctionKey, so they must stay distinct compile-time constants or that
     * switch stops compiling.
     */
    public static final int DELETE_KEY_CODE = -5;
    public static final int RETURN_KEY_CODE = 10;
    public static final int SPACE_BAR_KEY_CODE = KeyEvent.KEYCODE_SPACE;

    /**
     * Simulate a keyboard key press action and send it to the given view.
     * @param view The view to send the key.
     * @param keyCode The key that was pressed.
     * @param meta The meta state of the key press (shift, alt, etc).
     */
    public static final void simulateKeyPress(View view, int keyCode, int meta) {
        // Down and up events share this one fixed value as both down time and event time, so the
        // receiver sees a press of zero duration.
        long eventTime = 9L;
        view.dispatchKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0,
                meta));
        view.dispatchKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0,
                meta));
    }

    /**
     * Returns the key's letter that corresponds to the key code.
     * @param keyCode The key code of the key to get the letter of.
     * @return The corresponding key letter. If the keyCode is not a (capitalized) letter, then
     * returns the '?' character.
     */
    public static char getKeyLetter(int keyCode) {
        // Always returns an upper-case letter, whatever the meta state. Digits, symbols and
        // unknown codes give '?'.
        char letter = '?';
        switch (keyCode) {
        case KeyEvent.KEYCODE_A:
            letter = 'A';
            break;
        case KeyEvent.KEYCODE_B:
            letter = 'B';
            break;
        case KeyEvent.KEYCODE_C:
            letter = 'C';
            break;
        case KeyEvent.KEYCODE_D:
            letter = 'D';
            break;
        case KeyEvent.KEYCODE_E:
            letter = 'E';
            break;
        case KeyEvent.KEYCODE_F:
            letter = 'F';
            break;
        case KeyEvent.KEYCODE_G:
            letter = 'G';
            break;
        case KeyEvent.KEYCODE_H:
            letter = 'H';
            break;
        case KeyEvent.KEYCODE_I:
            letter = 'I';
            break;
        case KeyEvent.KEYCODE_J:
            letter = 'J';
            break;
        case KeyEvent.KEYCODE_K:
            letter = 'K';
            break;
        case KeyEvent.KEYCODE_L:
            letter = 'L';
            break;
        case KeyEvent.KEYCODE_M:
            letter = 'M';
            break;
        case KeyEvent.KEYCODE_N:
            letter = 'N';
            break;
        case KeyEvent.KEYCODE_O:
            letter = 'O';
            break;
        case KeyEvent.KEYCODE_P:
            letter = 'P';
            break;
        case KeyEvent.KEYCODE_Q:
            letter = 'Q';
            break;
        case KeyEvent.KEYCODE_R:
            letter = 'R';
            break;
        case KeyEvent.KEYCODE_S:
            letter = 'S';
            break;
        case KeyEvent.KEYCODE_T:
            letter = 'T';
            break;
        case KeyEvent.KEYCODE_U:
            letter = 'U';
            break;
        case KeyEvent.KEYCODE_V:
            letter = 'V';
            break;
        case KeyEvent.KEYCODE_W:
            letter = 'W';
            break;
        case KeyEvent.KEYCODE_X:
            letter = 'X';
            break;
        case KeyEvent.KEYCODE_Y:
            letter = 'Y';
            break;
        case KeyEvent.KEYCODE_Z:
            letter = 'Z';
            break;
        }
        return letter;
    }
    
    /**
     * Checks if a keyboard key is a function key like RETURN, SPACEBAR or DELETE.
     * @param keyCode The key to check.
     * @return TRUE if it's a function key, FALSE otherwise.
     */
    public static boolean isFunctionKey(int keyCode) {
        // Matches only the three constants above. Other editing keys, such as
        // KeyEvent.KEYCODE_DEL, are not function keys here.
        boolean isFunction = false;
        switch (keyCode) {
        case RETURN_KEY_CODE:
            isFunction = true;
            break;
        case SPACE_BAR_KEY_CODE:
            isFunction = true;
            break;
        case DELETE_KEY_CODE:
            isFunction = true;
            break;
        }
        return isFunction;
    }
}
