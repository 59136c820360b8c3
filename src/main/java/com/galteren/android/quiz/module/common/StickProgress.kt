/*
 * Draws progress on top of the Stick view: a rounded track over the middle half of the height,
 * using darkerGray, and a full-height bar from the left edge to the current step. moveToProgress
 * records the old step, sets the new one and starts a 0-to-1 animation. Each frame stores the
 * fraction and redraws. onDraw moves the bar's right edge from the old step toward the new one by
 * that fraction.
 */
package com.galteren.android.quiz.module.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import com.galteren.android.core.lib.presentation.view.progress.stick.Stick
import com.galteren.android.quiz.module.R
import kotlin.math.abs

class StickProgress: Stick, ValueAnimator.AnimatorUpdateListener {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        animator.interpolator = AccelerateInterpolator()
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        animator.interpolator = AccelerateInterpolator()
        init(attrs)
    }


    private val TAG = "StickProgress"
    private val MAX_ANIMATION = 1f
    private val CORNER_RADIUS = 15f

    private var stickPaint = Paint()
    private var animatingFraction = 0f
    private var lineRect: RectF? = null
    private var movingProgressRect: RectF? = null
    private val animator = ValueAnimator()
    private var duration = 500L
    private var currentProgress = 1
    private var prevProgress = 1
    var maxProgress = 10

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StickProgress, 0, 0)
            currentProgress = typedArray.getInteger(R.styleable.StickProgress_currentProgress, 1)
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {

        // In the layout editor the animator is left unconfigured and animatingFraction stays 0, so
        // the bar is drawn at prevProgress.
        if (!isInEditMode) {
            this.stickPaint = redPaint
            this.animator.apply {
                interpolator = AccelerateInterpolator()
                duration = this@StickProgress.duration
                setFloatValues(0f, MAX_ANIMATION)
                addUpdateListener(this@StickProgress)
            }
            // Starting at the end fraction makes the first draw show currentProgress without
            // animating, e.g. XML progress 4 draws four steps.
            this.animatingFraction = MAX_ANIMATION
        }
    }

    fun moveToProgress(progress: Int) {
        prevProgress = this.currentProgress
        // Steps from 1 to maxProgress are accepted; others leave the target unchanged, though
        // prevProgress is still overwritten.
        if (progress >= 1 && progress <= maxProgress) {
            currentProgress = progress
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track spans the middle half of the height, e.g. height 40 gives top 10 and bottom
        // 30; both rects are reused between frames instead of being reallocated.
        val lineTop = height / 4
        val lineLeft = 0
        val lineRight = width
        val lineBottom = height - height / 4

        this.lineRect.let {
            if (it == null)
                this.lineRect = RectF(lineLeft.toFloat(), lineTop.toFloat(), lineRight.toFloat(), lineBottom.toFloat())
            else {
                it.left = lineLeft.toFloat()
                it.top = lineTop.toFloat()
                it.right = lineRight.toFloat()
                it.bottom = lineBottom.toFloat()
            }
        }
        canvas.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, darkerGray)

        val widthReference = width
        val heightReference = height.toFloat()
        // Integer division: width 1005 and maxProgress 10 give steps of 100, so the last step ends
        // at 1000.
        val totalSteps = widthReference/ maxProgress

        var leftProgress = 0f
        // Right edge moves from the previous progress towards the current one as the animation runs
        val rightProgress = let {

            // For example, prev 3, current 5, step 100 and fraction 0.5 give 300 + 0.5*100*2 =
            // 400; equal steps take the else branch and stay at prev*step.
            if (currentProgress > prevProgress) {
                (prevProgress * totalSteps) + (animatingFraction * totalSteps * abs(prevProgress-currentProgress))
            } else {
                (prevProgress * totalSteps) - (animatingFraction * totalSteps * abs(prevProgress-currentProgress))
            }

        }

        movingProgressRect.let {
            if (it == null)
                this.movingProgressRect = RectF(leftProgress, 0f, rightProgress, heightReference)
            else {
                it.left = leftProgress
                it.top = 0f
                it.right = rightProgress
                it.bottom = heightReference
            }
        }
        canvas.drawRoundRect(movingProgressRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedFraction is the interpolated fraction, so with AccelerateInterpolator the bar
        // starts slowly and speeds up.
        animatingFraction = animation.animatedFraction
        invalidate()
    }
}
