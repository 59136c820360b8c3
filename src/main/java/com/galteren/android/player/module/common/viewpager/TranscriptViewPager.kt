/*
 * Pager that wraps page listeners so they also learn about user drags and about dragging past the
 * last page. addOnPageChangeListener wraps the given listener in SimpleTranscriptPagerListener,
 * which forwards every ViewPager callback and keeps the same drag bookkeeping as the ViewPager2
 * listener. The difference is that onUserPageScroll is reported on every scroll state change
 * rather than on page selection.
 */
package com.galteren.android.player.module.common.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.galteren.android.core.lib.presentation.view.viewpager.NonSwipeableViewPager

class TranscriptViewPager(
    context: Context,
    attrs: AttributeSet
) : NonSwipeableViewPager(context, attrs) {

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        // The page count is read once, here. With no adapter it is 0, so onTranscriptEnd can never
        // fire, and later adapter changes are not seen.
        val dataSetSize = adapter?.count ?: 0
        addOnPageChangeListener(SimpleTranscriptPagerListener(dataSetSize, listener))
    }

    interface OnPageChangeListener : ViewPager.OnPageChangeListener {
        fun onUserPageScroll(userControl: Boolean)
        fun onTranscriptEnd()
    }

    class SimpleTranscriptPagerListener(
        private var pageCount: Int,
        private val listener: OnPageChangeListener
    ) : ViewPager.OnPageChangeListener {
        private var lastPageScrollState = 0

        private var isSlidingTheViewPagerFromLeft = false
        private var isDraggingStateAtLastLine = false
        private var currentPosition = 0

        override fun onPageScrollStateChanged(state: Int) {
            // True when the state leaves DRAGGING, meaning the user has released the pager.
            val isUserControl = lastPageScrollState == ViewPager.SCROLL_STATE_DRAGGING
            listener.onUserPageScroll(isUserControl)
            listener.onPageScrollStateChanged(state)

            when (state) {
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    isDraggingStateAtLastLine = currentPosition == pageCount - 1
                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    // The user dragged beyond the last page
                    if (isSlidingTheViewPagerFromLeft && isDraggingStateAtLastLine) {
                        listener.onTranscriptEnd()
                    }
                    isDraggingStateAtLastLine = false
                    isSlidingTheViewPagerFromLeft = false
                }
            }

            lastPageScrollState = state
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
            currentPosition = position
            // Together with the drag-start flag, reaching IDLE while this is true is treated as a
            // drag beyond the last page.
            isSlidingTheViewPagerFromLeft = position == pageCount - 1
        }

        override fun onPageSelected(position: Int) {
            listener.onPageSelected(position)
        }
    }
}
