/*
 * Scroll view that calls an optional listener when a scroll change leaves the bottom of its last
 * child exactly at the bottom of the visible area, then passes the change on to ScrollView.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = getChildAt(getChildCount() - 1);
        // Example: child bottom 1200, view height 800, scrollY 400 gives diff 0, the end of the
        // content; any other offset skips the listener.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        if (diff == 0) {
            if(scrollViewListener != null) {
                scrollViewListener.onScrollEnded(this, l, t, oldl, oldt);
            }
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }
}
