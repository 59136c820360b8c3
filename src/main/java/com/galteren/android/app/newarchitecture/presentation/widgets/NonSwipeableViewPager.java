/*
 * Checks a pagingEnabled flag before passing touch events to ViewPager, so swiping can be turned
 * on and off at runtime.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes as a plain ViewPager until setPagingEnabled(false).
     */
    private boolean pagingEnabled = true;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging off, false is returned without asking ViewPager, so the pager never takes
        // touches from its children, which still get their taps.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
