/*
 * Text field that gives up focus when the Back key reaches it before the input method sees the
 * key, then hands the key to the normal pre-IME handling so Back still works as usual.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class AutoClearEditText extends EditText {

    public AutoClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoClearEditText(Context context) {
        super(context);
    }

    public AutoClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Same check on the dispatch path, so focus is cleared whichever pre-IME hook the
        // framework calls; other keys pass straight through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
