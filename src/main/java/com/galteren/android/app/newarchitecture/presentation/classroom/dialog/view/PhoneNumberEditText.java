/*
 * An EditText for phone numbers that shows a check icon on the right when marked valid and an
 * alert icon otherwise. It also opens or hides the soft keyboard as it gains or loses focus.
 * Validity is decided outside the view: callers pass it to setAsValid, which stores it for isValid
 * and swaps the icon. The starting icon comes from the first attribute of the PhoneNumberEditText
 * styleable, which defaults to false.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galteren.android.app.R;

public class PhoneNumberEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private boolean isValid;

    public PhoneNumberEditText(Context context) {
        super(context);
        init(null);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.PhoneNumberEditText);
        // Index 0 is the first attribute declared in the styleable. With no attrs, as from the
        // one-argument constructor, the default false applies and the alert icon is shown.
        boolean isValid = array.getBoolean(0, false);
        array.recycle();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnFocusChangeListener(this);
        updateCheckMark(isValid);
    }

    private void showCheckMark() {
        updateCheckMark(true);
    }

    private void dismissCheckMark() {
        updateCheckMark(false);
    }

    private void updateCheckMark(boolean isValid) {
        // The gap between text and icon is 10 raw pixels, not scaled by screen density.
        setCompoundDrawablePadding(10);
        if (isValid) {
            // The check icon is drawn at its intrinsic size. The alert icon in the else branch is
            // forced to a square of check_mark_height pixels, because setCompoundDrawables uses
            // the bounds set on it.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
        } else {
            int iconSize = getDrawableSize();
            Drawable alertIcon = getContext().getResources().getDrawable(R.drawable.alert_icon);
            alertIcon.setBounds(0, 0, iconSize, iconSize);
            setCompoundDrawables(null, null, alertIcon, null);
        }
    }

    public void setAsValid(boolean isValid) {
        this.isValid = isValid;
        if (isValid) {
            showCheckMark();
        } else {
            dismissCheckMark();
        }
    }

    public boolean isValid() {
        return isValid;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Gaining focus forces the keyboard open with SHOW_FORCED. Losing focus hides it using the
        // window token of the view passed in, which is this field because it registers itself as
        // the listener.
        if (b) {
            openSoftKeyboard();
        } else {
            closeSoftKeyboard(view);
        }
    }

    private int getDrawableSize() {
        return (int) getResources().getDimension(R.dimen.check_mark_height);
    }

    private void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void openSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
