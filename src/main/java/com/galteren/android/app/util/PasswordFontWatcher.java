/*
 * Keeps a password field in the default typeface while it is empty and in monospace once it holds
 * text.
 */
package com.galteren.android.app.util;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher scoped specifically for password fields
 */
public class PasswordFontWatcher implements TextWatcher {
    private EditText editText;

    /**
     * The constructor only sets the starting typeface. It does not register itself on forText.
     */
    public PasswordFontWatcher(EditText forText) {
        editText = forText;

        editText.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        editText.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editText.setTypeface(Typeface.MONOSPACE);
    }

    /**
     * This callback decides the final typeface after each edit. Deleting the last character goes
     * DEFAULT, then MONOSPACE, then back to DEFAULT here because the length is 0.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        if (length > 0) {
            editText.setTypeface(Typeface.MONOSPACE);
        } else {
            editText.setTypeface(Typeface.DEFAULT);
        }
    }
}
