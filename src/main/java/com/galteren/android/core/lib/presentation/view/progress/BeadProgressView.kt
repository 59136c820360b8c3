/*
 * Draws a horizontal bar with a row of evenly spaced bead child views on top of it, and highlights
 * the bead for the current 1-based progress. Changing maxProgress or any state colour calls setup,
 * which throws away all beads and builds new ones, so any bead states set earlier are lost.
 * onLayout places the beads, and onDraw moves the highlight and paints the bar behind them.
 * Callers set bead states by 1-based position and get bead taps back through BeadViewListener. The
 * progress setter only invalidates, and the highlight moves on the next draw.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class BeadProgressView : ViewGroup, ValueAnimator.AnimatorUpdateListener {

    companion object {
        private const val TAG = "BeadProgressView"

        /**
         * Bead count used until a maxProgress attribute or setter replaces it.
         */
        private const val MAX_BEADS = 6
        private const val CORNER_RADIUS = 0f
        /**
         * Bead width in dp; onLayout converts it to pixels.
         */
        private const val BEAD_SIZE = 30f
        /**
         * Divisor for the bar's vertical inset; see onDraw.
         */
        private const val THINNEST = 2.19f
        private const val MAX_ANIMATION = 1f
    }

    interface BeadViewListener {
        /**
         * progress is the bead's 1-based position, and state is that bead's state at the moment it
         * is tapped.
         */
        fun onBeadTouch(progress: Int, state: BeadState?)
    }

    private var animatingFraction: Float = 0f
    private val animator = ValueAnimator()
    private val linePaint: Paint
    private val beads = mutableListOf<BeadView>()

    private var lineRect: RectF? = null
    private var listener: BeadViewListener?= null
    private var duration: Long = 500

    // Index of the bead that onDraw last highlighted, so it can be cleared on the next frame.
    private var drawnProgress = -1

    var prevProgress = -1
    var progress = -1
        set(value) {
            // Keeps the old value. onDraw clears the bead it last highlighted itself. Only the most
            // recent previous value is kept.
            prevProgress = field
            field = value
            Log.d(TAG, "progress: $value, beads: ${beads.lastIndex}")
            invalidate()
        }
    /**
     * Each assignment rebuilds every bead, so it must come before any setBeadState calls.
     */
    var maxProgress = MAX_BEADS
        set(value) {
            field = value
            setup()
        }

    /**
     * The four colours are copied into each BeadView only when setup builds it, so the setters
     * rebuild the beads to apply a change.
     */
    var stateReadyColor = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    var stateFinishedColor = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    var stateOngoingColor = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    var stateWrongColor = Color.GREEN
        set(value) {
            field = value
            setup()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        animator.interpolator = AccelerateInterpolator()
        // The bar's paint is created here, before init, because init can trigger setup and
        // drawing.
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.tealish_green)
        }
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        animator.interpolator = AccelerateInterpolator()
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.tealish_green)
        }
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            // Neither default is used when attrs is null, and the view then keeps progress -1 and
            // MAX_BEADS beads. Setting progress and then maxProgress means setup runs again, on
            // top of the call below.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BeadProgressView, 0, 0)
            progress = typedArray.getInteger(R.styleable.BeadProgressView_progress, 1)
            maxProgress = typedArray.getInteger(R.styleable.BeadProgressView_maxProgress, 10)
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        beads.clear()
        removeAllViews()

        // In edit mode no beads are built and drawing stays off.
        if (!isInEditMode) {
            animator.interpolator = AccelerateInterpolator()
            animator.duration = duration
            animator.setFloatValues(0f, MAX_ANIMATION)
            animator.addUpdateListener(this)
            animatingFraction = MAX_ANIMATION

            (0 until maxProgress).forEach { index ->
                val beadView = BeadView(context).apply {
                    stateFinishedColor = this@BeadProgressView.stateFinishedColor
                    stateOngoingColor = this@BeadProgressView.stateOngoingColor
                    stateReadyColor = this@BeadProgressView.stateReadyColor
                    stateWrongColor = this@BeadProgressView.stateWrongColor
                    // The lambda captures index, so a tap on the third bead reports progress 3.
                    setOnClickListener {
                        this@BeadProgressView.listener?.onBeadTouch(index + 1, state)
                    }
                }

                addView(beadView)
                beads.add(beadView)
            }
            // ViewGroup skips onDraw by default; without this the bar and the highlight would
            // never be drawn.
            setWillNotDraw(false)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var startX = 0

        if (width != 0 && maxProgress != 0) {
            // Splits the width into 2 × maxProgress slots, and each bead is centred on an odd
            // slot. With a width of 1200 and 6 beads a slot is 100, so the centres fall at 100,
            // 300, …, 1100. Beads take the full height of this view.
            val width = width / (maxProgress * 2)
            val padding = PixelUtil.dpToPx(context, BEAD_SIZE).toInt()
            beads.forEachIndexed { index, beadView ->
                startX = if (index == 0) {
                    // Both branches give the same result for index 0, since (0 × 2 + 1) × width
                    // equals width.
                    width - (padding/2)
                } else {
                    (index * 2 + 1) * width - (padding/2)
                }
                // The bead is padding pixels wide (BEAD_SIZE in pixels), and subtracting padding/2
                // above centres it on its slot.
                val endX = startX + padding
                val top = height
                beadView?.layout(startX, 0, endX, top)
            }
        }
    }

    fun setBeadListener(listener: BeadViewListener?) {
        this.listener = listener
    }

    /**
     * progress is 1-based. 0 does nothing, and any value above the bead count, or below 0, makes
     * the list lookup throw.
     */
    fun setBeadState(progress: Int, state: BeadState, animate: Boolean = true) {
        val currentProgress = progress - 1
        if (currentProgress != -1) {
            beads[currentProgress]?.setState(state, animate)
        }
    }

    /**
     * Returns DEFAULT for progress 0. Values below 0 or above the bead count make the list lookup
     * throw.
     */
    fun getBeadState(progress: Int): BeadState {
        if (progress == 0) {
            return BeadState.DEFAULT
        }
        val currentProgress = progress - 1
        return beads[currentProgress]?.state ?: BeadState.DEFAULT
    }

    /**
     * Gives the window position of the bead's top-left corner. Out-of-range progress, including 0,
     * returns (0, 0).
     */
    fun getBeadCoordinates(progress: Int): IntArray {
        val currentProgress = progress - 1
        val point = intArrayOf(0, 0)
        if (currentProgress >= 0 && currentProgress <= beads.lastIndex) {
            beads[currentProgress]?.getLocationInWindow(point)
        }
        return point
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // Clears the bead highlighted on the last draw rather than the one in prevProgress, so a
        // second progress change between two draws does not leave a stale highlight.
        val prevProgress = drawnProgress
        val currentProgress = progress - 1
        if (prevProgress >= 0 && prevProgress <= beads.lastIndex) {
            beads[prevProgress]?.highlight = false
        }

        if (currentProgress >= 0 && currentProgress <= beads.lastIndex) {
            beads[currentProgress]?.highlight = true
        }
        drawnProgress = currentProgress

        // The bar is inset by height / 2.19 from both the top and the bottom. With a height of 219
        // that gives top 100 and bottom 119, so the bar is 19 px tall and centred.
        val top = (height / THINNEST).toInt()
        val right = width
        val bottom = (height - (height / THINNEST)).toInt()
        
        // The RectF is reused across draws so onDraw does not allocate on every frame.
        if (lineRect == null) {
            lineRect = RectF(0f, top.toFloat(), right.toFloat(), bottom.toFloat())
        } else {
            lineRect?.left = 0f
            lineRect?.top = top.toFloat()
            lineRect?.right = right.toFloat()
            lineRect?.bottom = bottom.toFloat()
        }

        // CORNER_RADIUS is 0, so the bar is drawn with square corners.
        canvas.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, linePaint)

    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Stores the animator's fraction and asks for a redraw.
        animatingFraction = animation.animatedFraction
        invalidate()
    }
}
