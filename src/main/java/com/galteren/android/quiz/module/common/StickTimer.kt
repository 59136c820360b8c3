package com.galteren.android.quiz.module.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import com.galteren.android.core.lib.presentation.view.progress.stick.Stick
import com.galteren.android.core.lib.utils.UITools

/**
 * A bar that shrinks from full width to zero as the animator runs, turning from green to yellow to
 * red as it gets shorter.
 */
class StickTimer : Stick, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    interface EventListener {
        fun onUpdateTimer(millis: Long)
        fun onEndTimer()
        fun onCancelled()
        fun onStartTimer()
    }

    var listener: EventListener? = null
    private val TAG = "StickTimer"
    private val MAX_ANIMATION = 1f
    private var animatingFraction = 0f
    private val CORNER_RADIUS = 15f

    private var stickPaint = Paint()

    private var backgroundRect: RectF? = null

    /**
     * Animator to run the animation.
     */
    private val animator = ValueAnimator()

    /**
     * The number of milliseconds left until the timer ends.
     */
    var remainingTime: Long = 0L
        get() = duration - currentProgressTime

    /**
     * The number of remaining milliseconds when the timer was paused.
     * Only for supporting Android Lower than 19
     */
    private var remainingTimeOnPause: Long = 0L

    /**
     * Whether or not the animator has started.
     */
    private var hasStarted = false

    /**
     * Whether or not the animation has finished.
     */
    private var isFinished = false

    /**
     * Whether or not the animation is paused
     */
    private var isPausedAPILowerThan19 = false // used to support API Lower 19

    fun setHasStarted(hasStarted: Boolean) {
        this.hasStarted = hasStarted
    }

    fun getHasStarted() =  animator.isStarted

    /**
     * Moves the animator's play time: a value between 1 and the duration (exclusive)
     * sets it to the duration minus the value, the duration itself sets it to the duration,
     * anything else sets it to 0.
     */
    var startTime: Long = 0L
        set(value) {
            field =value

            // With a duration of 30000, a value of 10000 seeks to play time 20000, which leaves
            // 10000 ms on the bar. A value of 30000 seeks to the end, and 0 or any out-of-range
            // value restarts from 0.
            animator.currentPlayTime =
                if (value in 1 until duration) {
                    duration - value
                } else {
                    if (value == duration) duration else 0
                }
        }

    private var timerRect: RectF? = null

    /**
     * The number of milliseconds this timer will run
     */
    var duration: Long = 30000

    constructor(context: Context): this(context, null)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int): super(context, set, defStyleAttr) {
        init(set)
    }
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, set, defStyleAttr, defStyleRes) {
        init(set)
    }

    private fun init(attrs: AttributeSet?) {
        // Skipped in the layout editor so the preview never wires up or runs the animator.
        if(!isInEditMode) {
            // change the paint color
            stickPaint = greenPaint


            // set the timerSpeed of all animators to be 1.0
            UITools.setValueAnimatorDurationScale(context, 1f)
            animator.interpolator = LinearInterpolator()
            animator.duration = duration
            animator.addUpdateListener(this)
            animator.addListener(this)
            animator.setFloatValues(0f, MAX_ANIMATION)

            // Until the first update the bar draws with zero width.
            animatingFraction = MAX_ANIMATION
        }
    }

    /**
     * @return returns how much time has finished from the total time
     */
    private val currentProgressTime: Long
        get() = animator.currentPlayTime

    private fun startTimer() {
        animator.start()
    }

    private val isTimerPaused: Boolean
        get() = animator.isPaused

    fun pauseTimer() {
        // Pause the animator if it is not paused yet
        if(!isTimerPaused) {
            animator.pause()
        }
    }
    fun resumeTimer() {
        // Resume the animator if it is paused
        if(isTimerPaused) {
            animator.resume()
        }
    }

    private fun pauseTimerAPILowerThan19() {
        isPausedAPILowerThan19 = true
        // Captured before cancel, while the play time still reflects the progress so far.
        remainingTimeOnPause = remainingTime
        animator.cancel()
    }

    private fun resumeTimerAPILowerThan19() {
        isPausedAPILowerThan19 = false
        if (!isFinished) {
            animator.duration = duration
            startTimer()
            // Seeks after starting so the restarted animator resumes mid-way. For example, a
            // duration of 30000 with 12000 ms remaining gives a play time of 18000.
            animator.currentPlayTime = duration - remainingTimeOnPause
        }
    }

    /**
     * Updates both the field and the animator so remainingTime and startTime use the same length
     * as the running animation.
     */
    fun startTimer(duration: Long) {
        this.duration = duration
        animator.duration = duration
        animator.start()
    }

    fun stopTimer() {

        // Set before cancel, which also ends the animation, so onAnimationEnd reports onCancelled
        // instead of onEndTimer.
        isFinished = true
        animator.cancel()
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width
        val viewHeight = height
        if (backgroundRect == null) {
            backgroundRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        } else { // update the bounds rect
            backgroundRect?.let {
                it.top = 0f
                it.left = 0f
                it.right = viewWidth.toFloat()
                it.bottom = viewHeight.toFloat()
            }
        }
        // Draw a rectangle of the background color
        canvas.drawRoundRect(backgroundRect!!, CORNER_RADIUS, CORNER_RADIUS, grayPaint)
        // The remaining width is viewWidth × (1 − fraction). A 400 px view at fraction 0.25 gives
        // 300 px.
        val width = viewWidth - viewWidth * animatingFraction
        val height = viewHeight.toFloat()
        stickPaint = getCurrentPaint(width)
        if (timerRect == null) {
            timerRect = RectF(0f, 0f, width, height)
        } else {
            timerRect?.let {
                it.left = 0f
                it.top = 0f
                it.right = width
                it.bottom = height
            }
        }

        canvas.drawRoundRect(timerRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    /**
     * Thresholds use integer halves and quarters of the view width. For 400 px: 200–400 is green,
     * 100–200 is yellow, and below 100 is red. Exactly 200 counts as green because the green range
     * is checked first.
     */
    private fun getCurrentPaint(currentWidth: Float): Paint {
        val fullWidth = width.toFloat()
        val middleWidth = (width / 2).toFloat()
        val lowWidth = (width / 4).toFloat()

        if (currentWidth !in middleWidth..fullWidth) {
            return if(currentWidth in lowWidth..middleWidth) {
                yellowPaint
            }  else {
                redPaint
            }
        }

        return greenPaint
    }


    // --------------------------------------------------------------------------------------------
    // | All Animator Listener methods go here                                                    |
    // --------------------------------------------------------------------------------------------
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // With the linear interpolator, this equals the elapsed share of the duration.
        animatingFraction = animation.animatedFraction
        invalidate()
        // Reports elapsed milliseconds, not remaining.
        listener?.onUpdateTimer(currentProgressTime)
    }

    override fun onAnimationStart(animation: Animator) {
        isFinished = false
        listener?.onStartTimer()
    }

    override fun onAnimationEnd(animation: Animator) {
        if(isTimerPaused) return
        // onAnimationStart clears isFinished, so it is true here only after stopTimer. That means
        // a cancel, not a natural end.
        if(isFinished) {
            listener?.onCancelled()
        } else {
            isFinished = true
            listener?.onEndTimer()

        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
