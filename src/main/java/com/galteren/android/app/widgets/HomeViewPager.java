/*
 * A ViewPager whose swiping can be turned off, while pages can still be changed in code.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the home screen. Its pages are picked with the bottom bar, so swiping between them
 * can be switched off.
 */
public class HomeViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public HomeViewPager(Context context) {
        super(context);
    }

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The short-circuit keeps the event from ever reaching the pager when paging is off, so no
        // drag starts.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here never steals touches, so child views still get them while paging is
        // off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
