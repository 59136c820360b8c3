/*
 * Shows a countdown bar: a full rounded background with a rounded bar on top that shrinks from
 * full width to nothing. A linear 0-to-1 ValueAnimator plays over duration milliseconds, and the
 * bar turns from green to yellow to red as it shortens. The animator is both clock and state:
 * elapsed time is its current play time, and remaining time is duration minus that. Seeking,
 * pausing and resuming all act on the animator. Its callbacks drive redraws and report start,
 * update, natural end and cancellation to an optional EventListener. Below API 19, pause and
 * resume are emulated by cancelling and then restarting with a seek, guarded by flags that
 * onAnimationEnd reads.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import com.galteren.android.core.lib.presentation.view.progress.stick.Stick
import com.galteren.android.core.util.UITools

class StickTimer: Stick, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener{
    private val TAG: String = StickTimer::class.java.simpleName
    private val MAX_ANIMATION               = 1f
    private val CORNER_RADIUS               = 15f

    private var stickPaint: Paint           = Paint()
    private val animator                    = ValueAnimator()
    /**
     * Setting this alone does not change the animator's length. Only init, startTimer(Long) and
     * the pre-19 resume copy it into the animator, while startTime and remainingTime read it
     * directly.
     */
    var duration                            = 30000L
    private var animatingFraction           = 0f
    private var timerRect: RectF?           = null
    private var backgroundRect: RectF?      = null
    var listener                            : EventListener?  = null
    var startTime: Long                     = 0
        set(value){
            field                           = value
            // The value acts as time left. With duration 30000, a value of 10000 seeks the
            // animator to 20000 ms played. A value equal to duration seeks to the end. 0,
            // negatives and values above duration seek to 0.
            val startTimerTime              = if (1 <= value && duration > value) duration - value
                                              else if (value == duration)  duration
                                              else 0
            animator.currentPlayTime        = startTimerTime
        }
    /**
     * The getter always derives the value from the animator's play time, so the assigned backing
     * field is never what it returns.
     */
    var remainingTime: Long                 = 0
        get()                               = duration - currentProgressTime
        set(value)                          { field = value }
    /**
     * The getter reports the animator's started state; the stored field is not read.
     */
    var hasStarted: Boolean                 = false
        get()                               = animator.isStarted

    /**
     * Remaining milliseconds captured when a pre-19 pause cancels the animator; resume uses it to
     * seek back.
     */
    private var remainingTimeOnPause        = 0L
    /**
     * Set once the timer has ended naturally or been stopped. onAnimationEnd uses it to tell a
     * stop from a natural end, and the pre-19 resume uses it to avoid restarting a finished timer.
     */
    private var isFinished                  = false
    private var isPausedAPILowerThan19      = false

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
        // Skipped in the layout editor. The listeners are attached only here, so every later
        // start, pause emulation and stop reports through the same callbacks.
        if (!isInEditMode){
            stickPaint                                                  = greenPaint
            UITools.setValueAnimatorDurationScale(context, 1f)
            animator.interpolator                                       = LinearInterpolator()
            animator.duration                                           = duration
            animator.addUpdateListener(this)
            animator.addListener(this)
            animator.setFloatValues(0f, MAX_ANIMATION)
            // Before the animator runs, the fraction is 1, so onDraw gives the timer bar zero
            // width until the first start.
            animatingFraction                                           = MAX_ANIMATION
        }
    }

    val currentProgressTime: Long
        get()                       = animator.currentPlayTime

    fun startTimer(){
        animator.start()
    }

    fun pauseTimer(){
        if(!isTimerPaused()){
            // ValueAnimator.pause exists only from API 19, hence the version check; calls made
            // while already paused do nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                animator.pause()
            } else{
                pauseTimerAPILowerThan19()
            }
        }
    }

    fun resumeTimer() {
        // Does nothing unless isTimerPaused reports a pause.
        if(isTimerPaused()){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                animator.resume()
            } else{
                resumeTimerAPILowerThan19()
            }
        }
    }

    private fun isTimerPaused() = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
        animator.isPaused
    } else {
        isPausedAPILowerThan19
    }

    /**
     * Method used to simulate the ValueAnimator pause functionality only used for API lower than 19
     * */
    private fun pauseTimerAPILowerThan19(){
        // The flag must be set before cancel, because cancelling also triggers onAnimationEnd,
        // which then sees a pause and stays silent instead of reporting an end.
        isPausedAPILowerThan19 = true
        remainingTimeOnPause = remainingTime
        animator.cancel()
    }

    /**
     * Method used to simulate the ValueAnimator resume functionality only used for API lower than 19
     * */
    private fun resumeTimerAPILowerThan19(){
        isPausedAPILowerThan19 = false
        // A timer that was stopped or had finished while paused is not restarted.
        if(!isFinished){
            animator.duration   = duration
            // Restarting reports onStartTimer to the listener again. The seek comes after the
            // start: with duration 30000 and 12000 remaining, the timer resumes at 18000 ms
            // played.
            startTimer()
            animator.currentPlayTime    = duration - remainingTimeOnPause
        }
    }

    fun startTimer(duration: Long){
        // Replaces the duration for this run and later ones, then starts from zero play time.
        this.duration       = duration
        animator.duration   = duration
        animator.start()
    }

    fun stopTimer(){
        // Marking the timer finished before cancel makes onAnimationEnd, which the cancel
        // triggers, report onCancelled rather than onEndTimer.
        isFinished = true
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val viewWidth       = width
        val viewHeight      = height

        if(backgroundRect == null){
            backgroundRect  = RectF(0F, 0F, viewWidth.toFloat(), viewHeight.toFloat())
        } else {
            val rect        = backgroundRect as RectF
            rect.top        = 0F
            rect.left       = 0F
            rect.right      = viewWidth.toFloat()
            rect.bottom     = viewHeight.toFloat()
        }
        canvas?.drawRoundRect(backgroundRect!!, CORNER_RADIUS, CORNER_RADIUS, grayPaint)

        //PROGRESS TIMER
        val right2          = viewWidth - (viewWidth * animatingFraction)
        val bottom          = viewHeight.toFloat()
        // The paint is chosen on every frame from the bar's current width.
        stickPaint          = getCurrentPaint(right2)

        if(timerRect == null){
            timerRect       = RectF(0F, 0F, right2, bottom)
        } else {
            val rect        = timerRect as RectF
            rect.top        = 0F
            rect.left       = 0F
            rect.right      = right2
            rect.bottom     = bottom
        }
        canvas?.drawRoundRect(timerRect!!, CORNER_RADIUS, CORNER_RADIUS, stickPaint)
    }

    private fun getCurrentPaint(currentWidth: Float): Paint{
        val maxGreenPercent     = (width / 1).toFloat()
        val maxYellowPercent    = (width / 2).toFloat()
        val maxRedPercent       = (width / 4).toFloat()

        // Thresholds are fractions of the view width. With width 400, widths 200 to 400 get
        // greenPaint, 100 up to just under 200 get yellowPaint, and anything under 100 gets
        // redPaint. Exactly 200 and 100 match the earlier branch.
        return when {
            currentWidth >= maxYellowPercent && currentWidth <= maxGreenPercent -> greenPaint
            currentWidth >= maxRedPercent && currentWidth <= maxYellowPercent    -> yellowPaint
            else -> redPaint
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        animatingFraction               = animation!!.animatedFraction
        invalidate()
        // The listener receives elapsed play time in milliseconds, not remaining time.
        listener?.onUpdateTimer(currentProgressTime)
    }

    override fun onAnimationRepeat(animation: Animator?){}

    override fun onAnimationEnd(animation: Animator?) {
        // While paused, including the pre-19 cancel that emulates pausing, the end is not
        // reported.
        if(!isTimerPaused()){
            if(isFinished){
                listener?.onCancelled()
            } else {
                // A natural completion is marked finished and reported as onEndTimer.
                isFinished = true
                listener?.onEndTimer()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?){}

    override fun onAnimationStart(animation: Animator?) {
        // Every start, including the restart done by the pre-19 resume, clears the finished mark.
        isFinished = false
        listener?.onStartTimer()
    }

    /**
     * onStartTimer fires on each animator start, onUpdateTimer on every frame with elapsed
     * milliseconds, onEndTimer on natural completion, and onCancelled after stopTimer.
     */
    interface EventListener{
        fun onStartTimer()
        fun onEndTimer()
        fun onCancelled()
        fun onUpdateTimer(millis: Long)
    }
}
