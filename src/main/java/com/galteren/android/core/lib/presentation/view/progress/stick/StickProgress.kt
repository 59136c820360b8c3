/*
 * Draws a bar whose filled part shows progress out of maxProgress, over a full-width background
 * painted with the darkerGray paint from Stick. moveToProgress records the old and new step and
 * restarts the animator. Each frame stores the interpolated fraction and redraws, and onDraw
 * places the end of the fill between the old and new step by that fraction. In right-to-left
 * locales the fill grows from the right edge.
 */
package com.galteren.android.core.lib.presentation.view.progress.stick

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.LocaleUtil

import kotlin.math.abs

class StickProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Stick(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val TAG = "StickProgress"

        private const val CORNER_RADIUS = 0f
        private const val MAX_ANIMATION = 1f
    }

    var stickColor: Int = Color.RED
        set(value) {
            field = value
            stickPaint.color = value
            invalidate()
        }

    private var stickPaint = Paint().apply {
        style = Paint.Style.FILL
        color = stickColor
    }

    private val animator = ValueAnimator().apply {
        interpolator = AccelerateInterpolator()
    }

    /**
     * Read only in setup, where it is copied into the animator.
     */
    private var duration: Long = 500

    private var currentProgress: Int = 1
    private var prevProgress: Int = 1
    /**
     * At 0 the end of the fill sits at prevProgress, and at 1 it sits at currentProgress.
     */
    private var animatingFraction: Float = 0f
    private var lineRect: RectF? = null
    private var movingProgressRect: RectF? = null

    /**
     * Has no setter, so a change shows only on the next redraw. It also bounds the steps that
     * moveToProgress accepts.
     */
    var maxProgress: Int = 10

    init {

        // Load attributes
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StickProgress, 0, 0)

            currentProgress = typedArray.getInteger(R.styleable.StickProgress_progress, 1)
            maxProgress = typedArray.getInteger(R.styleable.StickProgress_maxProgress, 10)
            stickColor = typedArray.getColor(R.styleable.StickProgress_stickColor, Color.RED)

            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        if (isInEditMode) return
        stickPaint.color = stickColor
        animator.apply {
            interpolator = AccelerateInterpolator()
            duration = this@StickProgress.duration
            setFloatValues(0f, MAX_ANIMATION)
            addUpdateListener(this@StickProgress)
            // Starting at 1 makes the first draw land on currentProgress before any animation
            // runs. In edit mode this is skipped, so the bar shows prevProgress.
            animatingFraction = MAX_ANIMATION
        }

    }

    fun moveToProgress(progress: Int) {
        prevProgress = currentProgress
        // An out-of-range target leaves currentProgress unchanged and starts no animation,
        // although prevProgress is still overwritten.
        if (progress in 1..maxProgress) {
            currentProgress = progress
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val isRtl = LocaleUtil.isRTL(context)
        val left = if (isRtl) width else 0
        val right = if (isRtl) 0 else width
        val top = 0
        val bottom = height
        // Both rects are reused across draws instead of being allocated each frame.
        if (lineRect == null) {
            lineRect = RectF(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            )
        } else {
            lineRect!!.left = left.toFloat()
            lineRect!!.top = top.toFloat()
            lineRect!!.right = right.toFloat()
            lineRect!!.bottom = bottom.toFloat()
        }
        canvas.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, darkerGray)

        val width = width
        val height = height
        // Uses integer division, so a width of 505 with maxProgress 10 gives 50 per step and the
        // fill at the last step stops 5 pixels short.
        val perStickWidth = width / maxProgress
        val endHeight =  height.toFloat()
        val startWidth = if (isRtl) width.toFloat() else 0f

        // With width 500, maxProgress 10, prevProgress 2, currentProgress 5 and fraction 0.5, x =
        // 2*50 + 50*3*0.5 = 175, or 325 in RTL. At fraction 1, x reaches 250.
        val endWidth = if (currentProgress > prevProgress) {
            val x = prevProgress * perStickWidth + perStickWidth * abs(prevProgress - currentProgress) * animatingFraction
            if (isRtl) width - x else x
        } else {
            val x = prevProgress * perStickWidth - perStickWidth * abs(prevProgress - currentProgress) * animatingFraction
            if (isRtl) width - x else x
        }

        if (movingProgressRect == null) {
            movingProgressRect = RectF(
                startWidth,
                0f,
                endWidth,
                endHeight
            )
        } else {
            movingProgressRect!!.left = startWidth
            movingProgressRect!!.top = 0f
            movingProgressRect!!.right = endWidth
            movingProgressRect!!.bottom = endHeight
        }
        canvas.drawRoundRect(movingProgressRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The fraction already includes the AccelerateInterpolator, so the fill speeds up toward
        // its target.
        animatingFraction = animation.animatedFraction
        invalidate()
    }
}
