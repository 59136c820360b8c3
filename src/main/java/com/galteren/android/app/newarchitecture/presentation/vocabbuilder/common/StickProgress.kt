/*
 * Draws a horizontal progress stick made of two rounded bars. The background bar fills the middle
 * half of the view's height. On top of it, a full-height bar has a right edge that marks the
 * current step out of maxProgress. moveToProgress records the old step and restarts a 0-to-1
 * ValueAnimator. Each animation frame stores the fraction and invalidates, so onDraw moves the
 * bar's right edge from the old step toward the new one. The starting step can come from the
 * progress layout attribute.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import com.galteren.android.app.R
import com.galteren.android.core.lib.presentation.view.progress.stick.Stick

class StickProgress: Stick, ValueAnimator.AnimatorUpdateListener{
    private val TAG: String = StickProgress::class.java.simpleName
    private val MAX_ANIMATION = 1f
    private val CORNER_RADIUS = 15f

    private var stickPaint: Paint                   = Paint()
    /**
     * Drives the grow or shrink between steps; setup gives it the duration, a 0 to 1 float range
     * and this view as update listener.
     */
    private val animator                            = ValueAnimator().apply { interpolator = AccelerateInterpolator() }
    private var duration                            = 500L
    /**
     * Ranges from 0 to 1; onDraw multiplies the pixel distance between the old and new step by it.
     */
    private var animatingFraction                   = 0f
    /**
     * Number of steps the stick is divided into; it must be positive because onDraw divides the
     * view width by it as an integer.
     */
    var maxProgress                                 = 10
    private var currentProgress                     = 1
    private var prevProgress                        = currentProgress
    private var movingProgressRect: RectF?          = null
    private var lineRect: RectF?                    = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        init(attrs)
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init(attrs)
    }

    private fun init(attrs: AttributeSet?){
        if (attrs != null){
            val attrsArray          = context.theme.obtainStyledAttributes(attrs,
                R.styleable.StickProgress, 0, 0)
            // Without the attribute the starting step stays 1; the typed array is recycled right
            // after this single read.
            currentProgress         = attrsArray.getInteger(R.styleable.StickProgress_progress, 1)
            attrsArray.recycle()
        }
        setup()
    }

    private fun setup(){
        // Skipped in the layout editor, so there the paint and animator are left unconfigured.
        if (!isInEditMode){
            stickPaint                                  = redPaint
            animator.interpolator                       = AccelerateInterpolator()
            animator.duration                           = duration
            animator.setFloatValues(0f, MAX_ANIMATION)
            animator.addUpdateListener(this)
            animatingFraction                           = MAX_ANIMATION
        }
    }

    fun moveToProgress(progress: Int){
        // Values outside 1..maxProgress, including 0, are ignored, but prevProgress is still reset
        // to currentProgress, so the next redraw shows no movement. Calling this mid-animation
        // restarts the animator from the step already targeted.
        prevProgress                                    = currentProgress
        if(progress in 1..maxProgress){
            currentProgress                             = progress
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The background bar spans the middle half of the height: for height 40, top is 10 and
        // bottom is 30.
        val top         = height / 4
        val right       = width
        val bottom      = height - (height / 4)

        // Both rectangles are created on the first draw and updated in place on later draws.
        if(lineRect == null){
            lineRect = RectF(0F, top.toFloat(), right.toFloat(), bottom.toFloat())
        }
        else {
            val rect    = lineRect as RectF
            rect.left   = 0F
            rect.top    = top.toFloat()
            rect.right  = right.toFloat()
            rect.bottom = bottom.toFloat()
        }
        canvas?.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, darkerGray)

        //MOVING PROGRESS
        val viewWidth   = width
        val viewHeight  = height
        // Integer width per step: width 305 with maxProgress 10 gives 30, so the last step can
        // stop short of the right edge.
        val maxWidth    = viewWidth / maxProgress
        val top2        = 0F
        val left2       = 0F
        // The right edge moves from the old step toward the new one by the animated fraction. With
        // a step width of 30, going from step 3 to 5 at fraction 0.5 gives 90 + 60 * 0.5 = 120.
        // Going from 5 to 3 at the same fraction gives 150 - 30 = 120.
        val right2      = if(currentProgress > prevProgress){
            (maxWidth * prevProgress) + ((maxWidth * Math.abs(prevProgress - currentProgress)) * animatingFraction)
        } else {
            (maxWidth * prevProgress) - ((maxWidth * Math.abs(prevProgress - currentProgress)) * animatingFraction)
        }
        val bottom2     = viewHeight.toFloat()

        if(movingProgressRect == null){
            movingProgressRect = RectF(left2, top2, right2, bottom2)
        }
        else {
            val rect    = movingProgressRect as RectF
            rect.left   = left2
            rect.top    = top2
            rect.right  = right2
            rect.bottom = bottom2
        }
        canvas?.drawRoundRect(movingProgressRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // animatedFraction already has the accelerate interpolator applied; invalidate makes
        // onDraw pick up the new value.
        animatingFraction               = animation!!.animatedFraction
        invalidate()
    }
}
