/*
 * Puts a ScrollerCustomDuration into the pager when it is built, so page changes made in code
 * scroll over a duration set later through setScrollDurationFactor. Touch handling and touch
 * interception both depend on one flag. Both constructors run the same reflection step after the
 * superclass has set itself up, and that step replaces the scroller the superclass made. When
 * paging is off, both touch methods return false, so a swipe neither moves the pager nor is taken
 * from its children.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * ViewPager whose page changes scroll for a set duration (see ScrollerCustomDuration) and whose
 * swiping can be switched off; pages still change through setCurrentItem.
 */
public class ViewPagerCustomDuration extends ViewPager {

    /**
     * Null until the reflection succeeds, and set back to null when it fails;
     * setScrollDurationFactor checks it, so a duration given in that case is ignored and nothing
     * throws.
     */
    private ScrollerCustomDuration scroller = null;
    private boolean pagingEnabled = true;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * ViewPager keeps its scroller in a private field, so the custom one is put there by
     * reflection. If that fails, the pager keeps its own scroller and its default duration.
     */
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            // sInterpolator is static, so get(null) reads it; the new scroller reuses the pager's
            // easing and only its duration differs.
            scroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    /**
     * Passed on to the scroller as its duration.
     */
    public void setScrollDurationFactor(int duration) {
        if (scroller != null) {
            scroller.setScrollDurationFactor(duration);
        }
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits: with paging off, super is never called, so the pager does not
        // even start tracking the drag.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
