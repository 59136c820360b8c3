/*
 * A ViewPager whose touch paging can be switched off with isSwipeEnabled. When it is off, both
 * touch hooks return false, so the pager neither intercepts nor consumes gestures. Page changes
 * made in code are not affected.
 */
package com.galteren.android.core.lib.presentation.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class NonSwipeableViewPager : ViewPager {

    var isSwipeEnabled = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Allow swiping between pages only when enabled
        return if (this.isSwipeEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Allow swiping between pages only when enabled
        return if (this.isSwipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }
}
