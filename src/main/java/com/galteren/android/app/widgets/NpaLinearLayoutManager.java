/*
 * A LinearLayoutManager with the same constructors whose only change is to report no predictive
 * item animations. Layout, scrolling and orientation are all inherited unchanged, so it can be
 * swapped in wherever the plain manager is used.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class NpaLinearLayoutManager extends LinearLayoutManager {

    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false turns off predictive item animations, so layout runs without a pre-layout
     * pass for items that are moving or disappearing.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
