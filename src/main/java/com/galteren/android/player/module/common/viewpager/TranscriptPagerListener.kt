/*
 * Forwards ViewPager2 page callbacks to a TranscriptOnPageListener while tracking drag state. This
 * lets it report whether a page change followed a user drag and fire onTranscriptEnd when the user
 * drags past the last page. pageCount is fixed at construction.
 */
package com.galteren.android.player.module.common.viewpager

import androidx.viewpager2.widget.ViewPager2

class TranscriptPagerListener(
    private var pageCount: Int,
    private val listener: TranscriptOnPageListener
) : ViewPager2.OnPageChangeCallback() {
    private var lastPageScrollState = 0

    private var isSlidingTheViewPagerFromLeft = false
    private var isDraggingStateAtLastLine = false
    private var currentPosition = 0
    private var isUserControl = false

    override fun onPageScrollStateChanged(state: Int) {
        // A new state right after DRAGGING means the user let go, and onPageSelected later reports
        // this value.
        isUserControl = lastPageScrollState == ViewPager2.SCROLL_STATE_DRAGGING
        listener.onPageScrollStateChanged(state)
        when (state) {
            // Remembers whether the drag began on the last page.
            ViewPager2.SCROLL_STATE_DRAGGING -> isDraggingStateAtLastLine = currentPosition == pageCount - 1
            ViewPager2.SCROLL_STATE_IDLE -> {
                // The user dragged beyond the last page
                if (isSlidingTheViewPagerFromLeft && isDraggingStateAtLastLine)
                    listener.onTranscriptEnd()
                isDraggingStateAtLastLine = false
                isSlidingTheViewPagerFromLeft = false
            }
        }
        lastPageScrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
        currentPosition = position
        // Stays true only while scroll callbacks report the last page, so scrolling toward an
        // earlier page clears it before IDLE.
        isSlidingTheViewPagerFromLeft = position == pageCount - 1
    }

    override fun onPageSelected(position: Int) {
        listener.onPageSelected(position)
        listener.onUserPageScroll(isUserControl)
    }
}
