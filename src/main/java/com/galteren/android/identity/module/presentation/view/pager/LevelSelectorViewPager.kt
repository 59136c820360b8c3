/*
 * Lays out a vertical level picker: a gradient strip over the left fifth of the width holds a
 * scrollable level list and up and down buttons, and a content view fills the other four fifths.
 * Every level change, whether from a button, the list's own callback or scrollToLevel, goes
 * through updateButtons and then changeLevel, which moves the list, restarts a 0-to-1 animator and
 * notifies the listener. Each animator frame stores the fraction and requests a layout. onLayout
 * then derives the content view's offset and alpha, and the three triangle pointers' positions and
 * alphas, from that fraction and from the list's previous and current levels.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

/**
 * Acts as its own animator update and lifecycle listener, so setup registers this instance on the
 * animator; the current level is read from levelSelectorView rather than stored here.
 */
class LevelSelectorViewPager :
    FrameLayout, ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    val contentView: LevelContentView by lazy {
        LevelContentView(context)
    }

    val levelSelectorId: Int
        get() = id
    /**
     * Created on first access, which setup triggers during construction, so this id (view id plus
     * 1000) and the buttons' ids (plus 1 and plus 2) come from the id this view had at that
     * moment.
     */
    val levelSelectorView: ScrollableLevelSelectorView by lazy {
        ScrollableLevelSelectorView(context).apply {
            this.id = levelSelectorId + 1000
        }
    }
    val topPointerView: LevelPointerView by lazy {
        LevelPointerView(context)
    }
    val middlePointerView: LevelPointerView by lazy {
        LevelPointerView(context)
    }
    val bottomPointerView: LevelPointerView by lazy {
        LevelPointerView(context)
    }
    val upButton: DirectionButton by lazy {
        DirectionButton(context).apply {
            this.id = levelSelectorId + 1
            direction = DirectionButton.Direction.UP
        }
    }
    val downButton: DirectionButton by lazy {
        DirectionButton(context).apply {
            this.id = levelSelectorId + 2
            direction = DirectionButton.Direction.DOWN
        }
    }
    /**
     * Current animator fraction, 0 at rest; onLayout reads it on every pass, and both changeLevel
     * and onAnimationEnd reset it to 0.
     */
    private var pointerAnimatingFraction = 0f
    private var listener: EventListener? = null
    val currentLevel: Int
        get() = levelSelectorView.currentLevel

    /**
     * Built once, on first use in onDraw, so the gradient uses the width at that first draw: for
     * width 1000 it runs from pale grey at x 160 to light grey at x 200, clamped on both sides.
     */
    private val lineBackgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            val divider = width / DIVIDER
            shader = LinearGradient(
                divider - divider / DIVIDER,
                0f,
                divider,
                0f,
                ContextCompat.getColor(context, R.color.pale_grey),
                ContextCompat.getColor(context, R.color.lt_gray),
                Shader.TileMode.CLAMP
            )
        }
    }
    private val animator = ValueAnimator().apply {
        interpolator = AccelerateInterpolator()
    }
    private var lineBackgroundRect: RectF? = null
    /**
     * Animation length in milliseconds for smooth changes, also handed to the list as its scroll
     * speed.
     */
    private var duration = 500L
    private fun init(attrs: AttributeSet?) {
        setup()
    }

    private fun setup() {
        // Clearing children and animator listeners first keeps a repeated setup call from stacking
        // duplicate children or callbacks.
        removeAllViews()
        // Inside this block duration names the animator's property, so the qualified reference is
        // needed to copy the view's own value.
        with(animator) {
            removeAllUpdateListeners()
            removeAllListeners()
            interpolator = AccelerateInterpolator()
            duration = this@LevelSelectorViewPager.duration
            setFloatValues(0f, MAX_ANIMATION)
            addUpdateListener(this@LevelSelectorViewPager)
            addListener(this@LevelSelectorViewPager)
        }
        // List-driven changes take the same button update and changeLevel path as the buttons, so
        // the animation and listener fire for them too.
        levelSelectorView.listener = {
            updateButtons(it)
            changeLevel(it)
        }
        // Neither button clamps its level; they rely on updateButtons hiding up at level 1 and
        // down at maxLevel.
        upButton.setOnClickListener {
            val level = levelSelectorView.currentLevel - 1
            updateButtons(level)
            changeLevel(level)
        }
        downButton.setOnClickListener {
            val level = levelSelectorView.currentLevel + 1
            updateButtons(level)
            changeLevel(level)
        }
        levelSelectorView.scrollSpeed = duration
        // Add order sets drawing order: content first, pointers over the list, buttons on top.
        addView(contentView)
        addView(levelSelectorView)
        addView(middlePointerView)
        addView(bottomPointerView)
        addView(topPointerView)
        addView(upButton)
        addView(downButton)

        // Starts in the level 1 button state, so up is hidden and down shows unless maxLevel is 1
        // or less.
        updateButtons(1)
        // ViewGroups skip onDraw by default; without this the gradient strip would never be
        // painted.
        setWillNotDraw(false)
    }

    /**
     * Sets the list's level and scroll, then restarts the pointer animation; with smooth false the
     * animator gets a duration of 0, ending the transition almost at once.
     */
    private fun changeLevel(level: Int, smooth: Boolean = true) {
        levelSelectorView.currentLevel = level
        levelSelectorView.scrollToLevel(level, smooth)
        pointerAnimatingFraction = 0f
        if (smooth) {
            animator.duration = duration
        } else {
            animator.duration = 0L
        }
        animator.start()
        // The listener hears every change after the animation has started, with the level exactly
        // as requested.
        listener?.onChangeLevel(level)
    }

    /**
     * With maxLevel 5, level 1 hides up and shows down, level 3 shows both, and level 5 or higher
     * hides down.
     */
    private fun updateButtons(level: Int) {
        val maxLevel = levelSelectorView.maxLevel
        val upAvailable = level > 1
        var downAvailable = true
        if (level >= maxLevel) {
            downAvailable = false
        }
        upButton.visibility = if (upAvailable) View.VISIBLE else View.GONE
        downButton.visibility = if (downAvailable) View.VISIBLE else View.GONE
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    fun setAdapter(adapter: LevelContentView.Adapter) {
        contentView.setAdapter(adapter)
    }

    fun showContentView(show: Boolean) {
        contentView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun scrollToLevel(level: Int, smooth: Boolean = true) {
        updateButtons(level)
        changeLevel(level, smooth)
    }

    /**
     * Runs on every animator frame because onAnimationUpdate requests a layout; all motion is
     * recomputed from pointerAnimatingFraction and the list's prevLevel and currentLevel.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val minLevel = levelSelectorView.minLevelToDisplay
        val prevLevel = levelSelectorView.prevLevel
        val activeLevel = levelSelectorView.currentLevel

        // Integer division: each visible level gets height over minLevelToDisplay pixels, e.g.
        // 1200 over 3 is 400; a value of 0 would throw.
        val levelHeight = this.height / minLevel
        Log.d(TAG, "prevLevel: $prevLevel, currentLevel: $activeLevel")
        var contentViewTop = 0
        // With width 1000 the list spans x 0 to 200 and the content view 200 to 1000.
        val levelSelectorWidth = (width / DIVIDER).toInt()
        levelSelectorView.layout(0, 0, levelSelectorWidth, this.height)

        val contentViewLeft = (width / DIVIDER).toInt()
        val contentViewRight = (contentViewLeft + 4 * (width / DIVIDER)).toInt()
        // While animating, the content slides in from one level below when moving to a higher
        // level and from one level above otherwise: with levelHeight 400 and fraction 0.25 its top
        // is 300 or -300; at rest it is 0.
        contentViewTop = if (prevLevel < activeLevel) {
            if (animator.isRunning) {
                (levelHeight - (levelHeight) * pointerAnimatingFraction).toInt()
            } else {
                0
            }
        } else {
            if (animator.isRunning) {
                ((-levelHeight + (levelHeight) * (pointerAnimatingFraction))).toInt()
            } else {
                0
            }
        }
        val contentViewBottom = contentViewTop + this.height

        contentView.layoutParams =
            LayoutParams((4 * (width / DIVIDER)).toInt(), LayoutParams.WRAP_CONTENT)
        // Fades the content in with the fraction while animating, fully opaque at rest.
        contentView.alpha = if (animator.isRunning) pointerAnimatingFraction else 1f
        contentView.layout(contentViewLeft, contentViewTop, contentViewRight, contentViewBottom)
        // Each pointer box is 15dp wide and 25dp tall, centred on a vertical position and
        // right-aligned to the column edge.
        val pointerWidth = PixelUtil.dpToPx(context, 15)
        val pointerHeight = PixelUtil.dpToPx(context, 5)
        val centerLevelHeight = levelHeight / 2
        var selectorPosition = 0
        // The middle pointer leaves its rest position by one level height, downward when moving to
        // a lower level and upward otherwise, fading out as it goes.
        selectorPosition = if (prevLevel > activeLevel) {
            centerLevelHeight + (levelHeight * pointerAnimatingFraction).toInt()
        } else {
            centerLevelHeight - (levelHeight * pointerAnimatingFraction).toInt()
        }
        // These three cases add a quarter level: with levelHeight 400, a move from 2 to 3 at
        // fraction 0.5 gives 200 minus 200 plus 100, placing the middle pointer at 100.
        if (prevLevel == 1 && !animator.isRunning) {
            selectorPosition += (levelHeight / 4)
        }
        if (prevLevel > 1 && activeLevel == 1 && animator.isRunning) {
            selectorPosition += (levelHeight / 4)
        }
        if (prevLevel > 1 && activeLevel > 1) {
            selectorPosition += (levelHeight / 4)
        }
        val middlePointerTop = (selectorPosition - (pointerWidth / 2) - (pointerHeight)).toInt()
        val middlePointerRight = (width / DIVIDER).toInt()
        val middlePointerLeft = (middlePointerRight - pointerWidth).toInt()
        val middlePointerBottom = (selectorPosition + (pointerWidth / 2) + pointerHeight).toInt()
        middlePointerView.alpha =
            if (animator.isRunning) Math.abs(1 - pointerAnimatingFraction) else 1f
        middlePointerView.layout(
            middlePointerLeft,
            middlePointerTop,
            middlePointerRight,
            middlePointerBottom
        )

        // The bottom pointer trails the middle one by a level height: moving from 2 to 3 with
        // levelHeight 400 it goes from 700 at fraction 0 to 300 at fraction 1, where the middle
        // pointer began.
        var bottomPointerCenterPosition = if (prevLevel > 1) {
            selectorPosition + (levelHeight - 0)
        } else {
            selectorPosition + (levelHeight - 0 + levelHeight / 4)
        }
        val bottomPointerTop =
            (bottomPointerCenterPosition - (pointerWidth / 2) - (pointerHeight)).toInt()
        val bottomPointerRight = (width / DIVIDER).toInt()
        val bottomPointerLeft = (bottomPointerRight - pointerWidth).toInt()
        val bottomPointerBottom =
            (bottomPointerCenterPosition + (pointerWidth / 2) + pointerHeight).toInt()

        // Shown only while moving to a higher level, fading in with the fraction.
        bottomPointerView.alpha =
            if (prevLevel < activeLevel && animator.isRunning) Math.abs(0 - pointerAnimatingFraction) else 0f
        bottomPointerView.layout(
            bottomPointerLeft,
            bottomPointerTop,
            bottomPointerRight,
            bottomPointerBottom
        )

        // When moving to a lower level the top pointer enters from the top edge: with levelHeight
        // 400 it travels from 0 to 300 if the new level is above 1, and from 0 to 200 if it is 1;
        // otherwise it stays at 0.
        val topPointerCenterPosition = if (prevLevel > activeLevel && animator.isRunning) {
            if (activeLevel > 1) {
                (levelHeight - (levelHeight / 4)) * pointerAnimatingFraction
            } else {
                (levelHeight - centerLevelHeight) * pointerAnimatingFraction
            }
        } else 0f
        val topPointerTop = (topPointerCenterPosition - (pointerWidth / 2) - (pointerHeight)).toInt()
        val topPointerRight = (width / DIVIDER).toInt()
        val topPointerLeft = (topPointerRight - pointerWidth).toInt()
        val topPointerBottom =
            (topPointerCenterPosition + (pointerWidth / 2) + pointerHeight).toInt()

        // Visible only during that upward move, fading in with the fraction.
        topPointerView.alpha =
            if (prevLevel > activeLevel && animator.isRunning) Math.abs(0 - pointerAnimatingFraction) else 0f
        topPointerView.layout(
            topPointerLeft,
            topPointerTop,
            topPointerRight,
            topPointerBottom
        )

        // buttons
        val buttonLeftRightPadding = (width / DIVIDER) / 2
        // Buttons are 40dp squares centred in the selector column at width/10. The up button is
        // centred height/18 from the top and the down button the same distance from the bottom.
        val buttonTopPadding = (height / 18)
        var buttonHalfSize = PixelUtil.dpToPx(context, 40) / 2
        var buttonLeft = (buttonLeftRightPadding - buttonHalfSize).toInt()
        var buttonTop = (buttonTopPadding).toFloat()
        var buttonRight = (buttonLeftRightPadding + buttonHalfSize).toInt()
        var buttonBottom = (buttonTopPadding).toFloat()

        upButton.layout(
            buttonLeft,
            (buttonTop - buttonHalfSize).toInt(),
            buttonRight,
            (buttonBottom + buttonHalfSize).toInt()
        )

        // The down button reuses the same horizontal edges, mirrored from the bottom: with height
        // 1800 its centre sits at y 1700.
        buttonTop = (height - buttonTopPadding).toFloat()
        buttonBottom = (height - buttonTopPadding).toFloat()
        downButton.layout(
            buttonLeft,
            (buttonTop - buttonHalfSize).toInt(),
            buttonRight,
            (buttonBottom + buttonHalfSize).toInt()
        )
    }

    /**
     * onDraw runs before children are drawn, so the strip appears beneath every child.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = 0f
        val top = 0f
        val right = (width / DIVIDER);
        val bottom = height.toFloat()
        // Reusing one rectangle and updating its edges avoids a new RectF on every animation
        // frame.
        if (lineBackgroundRect == null) {
            lineBackgroundRect = RectF(left, top, right, bottom)
        } else {
            lineBackgroundRect?.let {
                it.left = left
                it.top = top
                it.right = right
                it.bottom = bottom
            }
        }
        canvas.drawRect(
            lineBackgroundRect!!,
            lineBackgroundPaint
        )
    }

    /**
     * animatedFraction is the interpolated value, so the accelerate interpolator makes motion slow
     * at first and faster near the end.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        this.pointerAnimatingFraction = animation.animatedFraction
        this.invalidate()
        // requestLayout is what actually moves the children, since every position is computed in
        // onLayout.
        this.requestLayout()

    }

    /**
     * The extra layout runs after the animator has stopped, so onLayout takes its resting branches
     * and every view settles at its final position and alpha.
     */
    override fun onAnimationEnd(animation: Animator) {
        this.pointerAnimatingFraction = 0f
        this.invalidate()
        this.requestLayout()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Draws a filled white triangle whose tip is at the middle of its left edge and whose base
     * runs along its right edge, so placed against the column edge it points left into the list.
     */
    inner class LevelPointerView : View {
        private val pointerPath = Path()
        private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        @JvmOverloads
        constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
        ) : super(context, attrs, defStyleAttr) {
            init(attrs)
        }

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
        ) {
            init(attrs)
        }

        private fun init(attrs: AttributeSet?) {
        }


        /**
         * Rebuilt from the current size on each draw, so the triangle follows the bounds onLayout
         * assigned.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            pointerPath.reset()
            pointerPath.moveTo(0f, height / 2f)
            pointerPath.lineTo(width.toFloat(), 0f)
            pointerPath.lineTo(width.toFloat(), height.toFloat())
            pointerPath.close()
            canvas.drawPath(
                pointerPath,
                pointerPaint
            )
        }
    }

    /**
     * Called from changeLevel for every level change, whether from the buttons, the list or
     * scrollToLevel.
     */
    interface EventListener {
        fun onChangeLevel(level: Int)
    }

    companion object {
        /**
         * Splits the width into fifths: one for the list column, four for the content view.
         */
        private const val DIVIDER = 5f
        /**
         * End value of the animator's 0-to-1 range.
         */
        private const val MAX_ANIMATION = 1f
        private const val TAG = "LevelSelectorViewPager"
    }
}
