/*
 * Hosts a BeadProgressView inside a horizontal LinearLayout in a scroll container, and stretches
 * it so that only minBeadDisplay beads fit the visible width while the rest are reached by
 * scrolling. Each property is stored here and also pushed to the current bead view. Changing
 * minBeadDisplay or maxProgress makes setup discard the child tree and rebuild it from the stored
 * values. The next onLayout with a nonzero measured width then widens the bead view and records
 * the per-bead width, which scrollToBead turns into a horizontal offset.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.galteren.android.core.lib.R

import kotlin.math.abs

class ScrollableBeadProgressView : HorizontalScrollView {

    companion object {
        private const val TAG = "ScrollableBeadProgressView"
        private const val DEFAULT_MIN_BEAD_DISPLAY = 3 // Default number of beads visible at a time.
    }

    /**
     * Replaced by a new instance on every setup call. It is still null while init runs its first
     * setters, which is why the setters use safe calls.
     */
    private var beadProgressView: BeadProgressView? = null
    private var extendParams: LinearLayout.LayoutParams? = null

    var minBeadDisplay: Int = DEFAULT_MIN_BEAD_DISPLAY
        set(value) {
            field = value
            // Clears hasPerformLayout so the next onLayout widens the newly built bead view;
            // forceLayout only flags this view for the next layout pass.
            setup()
            hasPerformLayout = false
            forceLayout()
        }

    var progress: Int = 1 // 1-based
        set(value) {
            field = value
            beadProgressView?.progress = value
        }

    var maxProgress: Int = minBeadDisplay
        set(value) {
            field = value
            setup()
            hasPerformLayout = false
            forceLayout()
        }

    var stateReadyColor: Int = Color.GREEN
        set(value) {
            field = value
            beadProgressView?.stateReadyColor = value
        }

    var stateFinishedColor: Int = Color.GREEN
        set(value) {
            field = value
            beadProgressView?.stateFinishedColor = value
        }

    var stateOngoingColor: Int = Color.GREEN
        set(value) {
            field = value
            beadProgressView?.stateOngoingColor = value
        }
    var stateWrongColor: Int = Color.GREEN
        set(value) {
            field = value
            beadProgressView?.stateWrongColor = value
        }

    /**
     * Kept here so setup can attach it to each rebuilt bead view.
     */
    private var listener : BeadProgressView.BeadViewListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs:AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs:AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Load attributes
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ScrollableBeadProgressView, 0, 0)
            progress = typedArray.getInteger(R.styleable.ScrollableBeadProgressView_progress, 1)
            // Read before minBeadDisplay, so its fallback is the default value of minBeadDisplay.
            // The maxProgress and minBeadDisplay setters each run setup again.
            maxProgress = typedArray.getInteger(R.styleable.ScrollableBeadProgressView_maxProgress, minBeadDisplay)
            minBeadDisplay = typedArray.getInteger(R.styleable.ScrollableBeadProgressView_minBeadDisplay, DEFAULT_MIN_BEAD_DISPLAY)
            stateReadyColor = typedArray.getColor(R.styleable.ScrollableBeadProgressView_stateReadyColor, ContextCompat.getColor(context, R.color.tealish_green))
            stateFinishedColor = typedArray.getColor(R.styleable.ScrollableBeadProgressView_stateFinishedColor, ContextCompat.getColor(context, R.color.tealish_green))
            stateOngoingColor = typedArray.getColor(R.styleable.ScrollableBeadProgressView_stateOngoingColor, ContextCompat.getColor(context, R.color.macaroni_progress))
            stateWrongColor = typedArray.getColor(R.styleable.ScrollableBeadProgressView_stateWrongColor, ContextCompat.getColor(context, R.color.lipstick_red))
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        isFillViewport = true
        // Leaves the new LinearLayout as the only child, which onLayout relies on when it reads
        // child 0.
        removeAllViews()

        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        beadProgressView = BeadProgressView(context)

        // Copies every stored value, including the listener, into the fresh view.
        beadProgressView?.let {
            it.maxProgress = maxProgress
            it.progress = progress
            it.stateReadyColor = stateReadyColor
            it.stateFinishedColor = stateFinishedColor
            it.stateOngoingColor = stateOngoingColor
            it.stateWrongColor = stateWrongColor
            it.setBeadListener(listener)
        }

        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.addView(beadProgressView, layoutParams)
        addView(linearLayout)
    }

    fun setBeadListener(listener : BeadProgressView.BeadViewListener?) {
        this.listener = listener
        beadProgressView?.setBeadListener(listener)
    }

    fun setBeadState(progress: Int, state: BeadState, animate: Boolean = true) {
        beadProgressView?.setBeadState(progress, state, animate)
    }

    fun getBeadState(progress: Int): BeadState {
        return beadProgressView?.getBeadState(progress) ?: BeadState.DEFAULT
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Widens the bead view so that only minBeadDisplay beads fit in the visible width
        fun extendView(view: BeadProgressView, oneExtendedWidth: Int, height: Int) {
            // With a measured width of 900, minBeadDisplay 3 and maxProgress 10, oneExtendedWidth
            // is 300 and the view grows by (10 - 3) * 300 = 2100 pixels.
            val extendedWidth = view.width + ((view.maxProgress - minBeadDisplay) * oneExtendedWidth)
            Log.d(TAG, "onLayout -> oneExtendedWidth: $oneExtendedWidth")
            if (extendParams != null)
            {
                extendParams!!.width = extendedWidth
                extendParams!!.height = height
            }
            else
            {
                extendParams = LinearLayout.LayoutParams(extendedWidth, LayoutParams.MATCH_PARENT)
            }
            view.layoutParams = extendParams
        }

        // The flag is set only after a pass with a nonzero measured width, so layout passes made
        // before measuring are retried.
        if (!hasPerformLayout) {
            Log.d(TAG, "onLayout")
            // These casts assume the tree built by setup: one LinearLayout whose first child is
            // the bead view.
            val linearLayout = getChildAt(0) as LinearLayout
            val beadProgressView: BeadProgressView = linearLayout[0] as BeadProgressView
            val measuredWidth = linearLayout.measuredWidth

            if (measuredWidth != 0)
            {
                // With fewer beads than minBeadDisplay, no widening happens and distancePerBead
                // keeps its previous value, which is 0 until the first widening.
                if (beadProgressView.maxProgress >= minBeadDisplay) {
                    val result = measuredWidth / minBeadDisplay
                    extendView(beadProgressView, result, linearLayout.height)
                    distancePerBead = result
                }

                hasPerformLayout = true
            }
        }
    }

    /**
     * Width of one bead slot in pixels, written by onLayout. While it is 0, every scrollToBead
     * call goes to x = 0.
     */
    private var distancePerBead = 0
    private var hasPerformLayout = false

    fun scrollToBead(toProgress: Int, smooth: Boolean = true) {
        val maxVisibleBeadIndex = minBeadDisplay-1

        // Beads up to index minBeadDisplay - 1 need no scrolling, and each bead beyond that adds
        // one slot. For example, minBeadDisplay 3, distancePerBead 300 and toProgress 5 give 300 *
        // |2 - 5| = 900.
        val magicNumber = if (toProgress > maxVisibleBeadIndex) distancePerBead * abs(maxVisibleBeadIndex - toProgress) else 0
        Log.d(TAG, "scrollToBead -> x: $magicNumber, y: 0")
        if (smooth) smoothScrollTo(magicNumber, 0) else scrollTo(magicNumber, 0)
    }
}
