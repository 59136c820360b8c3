/*
 * An EditText that shows a down-arrow icon on its right and cannot take focus, so it looks like a
 * drop-down field rather than a text box. All three constructors finish with the same init.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.galteren.android.app.R;

public class ClassroomContactView extends EditText {

    public ClassroomContactView(Context context) {
        super(context);
        init();
    }

    public ClassroomContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClassroomContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The arrow is sized to a square whose side is the small_text dimension in pixels, not its
        // intrinsic size. setBounds is needed because setCompoundDrawables draws with the bounds
        // already set on the drawable.
        Drawable arrow = getContext().getResources().getDrawable(R.drawable.ic_down_arrow);
        int iconSize = getDrawableSize();
        arrow.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, null, arrow, null);
        // Without focus, a tap does not start text editing in the field.
        setFocusable(false);
    }

    private int getDrawableSize() {
        return (int) getResources().getDimension(R.dimen.small_text);
    }
}
