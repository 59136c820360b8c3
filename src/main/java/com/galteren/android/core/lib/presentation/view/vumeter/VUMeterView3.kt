/*
 * Draws a row of bars with rounded ends that swell and shrink around the vertical centre, each a
 * child view with its own endlessly repeating animator. onLayout spaces the bars and starts each
 * one after a random delay, so they move out of step. update() lowers the incoming volume by a
 * fixed noise allowance before handing it to every bar. Each bar reads it on every frame for its
 * stretch and on every repeat for its speed. stop() cancels every animator until the next layout
 * pass starts it again.
 */
package com.galteren.android.core.lib.presentation.view.vumeter

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.galteren.android.core.lib.R
import kotlin.math.abs
import kotlin.random.Random

class VUMeterView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        private const val BARS = 5
        private const val CORNER_RADIUS = 30.0f
        private const val IGNORE_NOISY_VOLUME = 60
        private const val MAX_ANIMATION = 1f

        private const val MAX_VOLUME = 40
        private const val MIN_VOLUME = 1
    }

    init {
        // Any earlier children are dropped. Each bar's id is its index, which onLayout turns into
        // its horizontal position.
        removeAllViews()
        // Range is inclusive, so BARS + 1 lines are created
        for (it in 0..BARS) {
            val vuMeterLine = VUMeterLineView(context)
            vuMeterLine.id = it
            addView(vuMeterLine)
        }
        setWillNotDraw(false)
    }

    fun update(volume: Int) {
        children.forEach { vuMeterLine ->
            if (vuMeterLine is VUMeterLineView) {
                // After the subtraction the setter clamps, so any input of 61 or less ends at
                // MIN_VOLUME. For example, 75 becomes 15 (the threshold), 50 becomes -10 and then
                // 1, and 100 or more reaches the cap of 40. The new value shows on the next
                // animation frame.
                vuMeterLine.volume = volume - IGNORE_NOISY_VOLUME
            }
        }
    }

    fun stop() {
        children.forEach { vuMeterLine ->
            if (vuMeterLine is VUMeterLineView) {
                vuMeterLine.stop()
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        children.forEach { vuMeterLine ->
            if (vuMeterLine is VUMeterLineView) {
                val index = vuMeterLine.id
                // Each bar's slot is width / BARS, with a left inset of 5% of the group width.
                // With width 300 the slot is 60 and the inset 15, so bar 0 spans 15 to 60 and bar
                // 1 spans 75 to 120.
                val width = (this.width / BARS).toFloat()
                val lineRight = (index * width) + (this.width * 0.05)
                // The delay is 150 to 299 ms. animate() returns early once the animator is
                // running, so later layout passes don't restart it.
                val duration = Random.nextLong(150, 300)
                vuMeterLine.layout(lineRight.toInt(), 0, (lineRight + width - (this.width * 0.05)).toInt(), this.height)
                vuMeterLine.animate(duration)
            }
        }
    }

    inner class VUMeterLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        View(context, attrs, defStyleAttr), Animator.AnimatorListener {

        private val fastestDuration = 200L
        private val slowestDuration = 1000L

        /**
         * From this volume up, the swing grows more slowly and the speed follows the volume. It is
         * also the starting volume.
         */
        private val volumeThreshold = 15

        private val linePaint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, R.color.lipstick_red)
            }
        }

        /**
         * The fraction runs from 0 to 1 and back forever, so each repeat is half of one
         * grow-and-shrink cycle, starting at the slowest speed.
         */
        private val wavesAnimator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
            duration = slowestDuration
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            setFloatValues(0f, MAX_ANIMATION)
            attachWaveListeners()
            invalidate()
        }

        /**
         * Sets this line as the animator's only listeners: stop() and a detach remove them, so
         * animate() sets them again.
         */
        private fun ValueAnimator.attachWaveListeners() {
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener {
                animatingFraction = it.animatedFraction
                invalidate()
            }
            addListener(this@VUMeterLineView)
        }

        private var lineRect: RectF? = null
        private var animatingFraction = MAX_ANIMATION

        /**
         * Volatile, so the draw and repeat callbacks see the latest value written by update(). The
         * setter clamps the value, so 0 becomes 1 and 120 becomes 40.
         */
        @Volatile
        var volume = volumeThreshold
            set(value) {
                field = when {
                    value < MIN_VOLUME -> MIN_VOLUME
                    value > MAX_VOLUME -> MAX_VOLUME
                    else -> value
                }
            }

        fun animate(delay: Long = 0) {
            if (wavesAnimator.isRunning && wavesAnimator.isStarted) {
                return
            }
            animatingFraction = 0f
            wavesAnimator.attachWaveListeners()
            wavesAnimator.startDelay = delay
            wavesAnimator.start()
        }

        fun stop() {
            // Listeners are removed before cancel, so this bar gets no end or cancel callbacks and
            // stops invalidating itself. animate() attaches them again.
            wavesAnimator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            wavesAnimator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
        }

        override fun onVisibilityChanged(changedView: View, visibility: Int) {
            if (visibility == VISIBLE) {
                wavesAnimator.resume()
            } else {
                wavesAnimator.pause()
            }
            super.onVisibilityChanged(changedView, visibility)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            // Above volumeThreshold the swing goes on from the threshold's swing, growing by a third
            // of the height instead of two thirds. With height 300, volume 15 swings 75 px and 16
            // 77.5 px. MIN_VOLUME gets a fixed 25 px instead of the 5 px the ratio would give.
            val coeff = when {
                volume > volumeThreshold -> (volumeThreshold.toFloat() / MAX_VOLUME) * (height / 1.5f) + ((volume - volumeThreshold).toFloat() / MAX_VOLUME) * (height / 3f)
                volume == MIN_VOLUME -> 0.125f * (height / 1.5f)
                else -> (volume.toFloat() / MAX_VOLUME) * (height / 1.5f)
            }

            // The offset is height / 12, which is 25 px for height 300. Volume 15 at full fraction
            // then spans 150 - 25 - 75 = 50 down to 250. At fraction 0 a 50 px centre band
            // remains.
            val offset = ((height / 3f) / 4f)
            val top = (height / 2f) - offset - (coeff * animatingFraction)
            val bottom = (height / 2f) + offset + (coeff * animatingFraction)

            val right = width.toFloat()

            // The rectangle is allocated on the first frame and updated in place after that, so
            // onDraw allocates nothing per frame.
            if (lineRect == null) {
                lineRect = RectF(0f, top, right, bottom)
            } else {
                lineRect!!.apply {
                    left = 0f
                    this.top = top
                    this.right = right
                    this.bottom = bottom
                }
            }

            // CORNER_RADIUS 30 rounds both ends of each bar.
            canvas.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, linePaint)
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
            val oldDuration = animation.duration
            // From the threshold up, duration = 200 / (volume / 40), so volume 20 gives 400 ms, 40
            // gives 200 ms and 15 about 533 ms. Below the threshold it is 1000 ms. The result is
            // then clamped to 200..1000.
            var newDuration = if (volume >= volumeThreshold) fastestDuration / (volume.toFloat() / MAX_VOLUME) else slowestDuration.toFloat()

            if (newDuration > slowestDuration) {
                newDuration = slowestDuration.toFloat()
            }

            if (newDuration < fastestDuration) {
                newDuration = fastestDuration.toFloat()
            }

            // Changes under 8 ms are skipped so small volume jitter does not keep resetting the
            // duration; volume 39 gives 205 ms, and a later move to 40 (200 ms) leaves 205 in
            // place.
            if (abs(newDuration.toLong() - oldDuration) >= 8) {
                animation.duration = newDuration.toLong()
            }
        }
    }
}
