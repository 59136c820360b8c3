/*
 * Adds no behaviour of its own: rows, wrapping and margins all come from FlowLayout, and only its
 * two constructors are offered.
 */
package com.galteren.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A flow layout for a word's letter boxes: they run left to right and wrap to a new row when the
 * width runs out.
 */
public class HorizontalFlowLayout extends FlowLayout {

    public HorizontalFlowLayout(Context context) {
        super(context);
    }

    public HorizontalFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
