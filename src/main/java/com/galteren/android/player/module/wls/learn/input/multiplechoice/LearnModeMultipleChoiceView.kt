/*
 * Shows or hides a multiple-choice view by animating its own height between zero and its natural
 * measured height. A single ValueAnimator runs from 0 to 1. On each frame, onAnimationUpdate sets
 * layoutParams.height to originalHeight times the fraction, or times one minus the fraction when
 * hiding. show() records the direction before starting the animator, while calls without animation
 * only switch visibility.
 */
package com.galteren.android.player.module.wls.learn.input.multiplechoice

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator

import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView

import kotlin.math.abs

class LearnModeMultipleChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): MultipleChoiceView(context, attrs), ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val TAG = "LearnModeMultipleChoiceView"
        private const val MAX_ANIMATION = 1.0f
    }

    /**
     * The same animator serves both directions, because onAnimationUpdate reads toShow on every
     * frame.
     */
    private val animator = ValueAnimator()
    private var toShow = true
    var duration: Long = 100L
    private var animatingFraction = 0f
    /**
     * The natural height is measured in init, or later by calculatedHeight; zero means it has not
     * been measured yet, as in edit mode.
     */
    private var originalHeight = 0

    init {
        if (!isInEditMode) {
            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            animator.setFloatValues(0.0f, MAX_ANIMATION)
            animatingFraction = 1.0f
            // Unconstrained measure to get the natural height
            measure(0, 0)
            originalHeight = measuredHeight
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        animatingFraction = animation.animatedFraction
        // Grows from 0 when showing, shrinks to 0 when hiding
        val height =
            if (toShow.not()) abs(1f - animatingFraction) else animatingFraction
        val params = layoutParams
        // For example, with originalHeight 200 while hiding at fraction 0.25, the factor is 0.75
        // and the height becomes 150 px.
        params.height = (originalHeight * height).toInt()
        layoutParams = params
    }

    fun show(show: Boolean, animate: Boolean = true) {
        if (animate) {
            // This must be set before start(), because every update frame reads it to choose grow
            // or shrink.
            toShow = show
            // This stays VISIBLE even for an animated hide; the view collapses to height 0
            // instead.
            visibility = View.VISIBLE
            animator.start()
            return
        }
        visibility = if (show.not()) View.GONE else View.VISIBLE
    }

    val calculatedHeight: Int
        get() {
            // Measures lazily when init skipped the measurement.
            if (originalHeight == 0) {
                measure(0, 0)
                originalHeight = measuredHeight
            }
            return originalHeight
        }

    override fun isVisibleToUser(): Boolean {
        // Visibility stays VISIBLE after an animated hide, so a nonzero height (or a layout constant) decides this.
        return layoutParams.height != 0
    }
}
