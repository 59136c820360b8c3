/*
 * A vertical level picker that stacks maxLevel LevelView2 items, one LockView and a column of
 * ThreeDotsView children down the centre, and draws a thin vertical track behind them. setup
 * creates every child once at construction. onLayout then places them in equal vertical slots. The
 * currentLevel setter enables only the matching level view, and a tap on any other level reports
 * its 1-based number through listener.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.level.LevelView2
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class LevelSelectorView : ViewGroup {

    companion object {
        private const val TAG = "LevelSelectorView"
    }

    private var lineRect: RectF? = null
    var listener: ((level: Int) -> Unit)? = null
    /**
     * Holds the value currentLevel had before its last accepted change.
     */
    var prevLevel = 0
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.lt_gray)
    }
    private val lockView: LockView by lazy {
        LockView(context)
    }
    private val threeDotsView = ArrayList<ThreeDotsView>()
    private val noOfLockSelector = 1
    private val noOfDotSelector = 3
    val levelViews = ArrayList<LevelView2>()
    var maxLevel = 7
    /**
     * Computed once from the initial maxLevel, giving 7 + 1 + 3 = 11 slots. onLayout and onDraw
     * divide the height by it.
     */
    var noOfSelectors = maxLevel + noOfLockSelector + noOfDotSelector
    var currentLevel = 1
        set(value) {
            // Values outside 0..maxLevel are ignored, leaving prevLevel unchanged. A value of 0
            // matches no placement, so every level view ends up disabled.
            if (value in 0..maxLevel) {
                prevLevel = field
                field = value
                levelViews.forEachIndexed { index, levelView ->
                    val placement = index + 1
                    Log.d(TAG, "currentLevel: $value, placement: $placement")
                    levelView.id = id.plus(placement)
                    levelView.isDisabled = value != placement
                }
            }
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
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
        setup()
    }

    private fun setup() {
        removeAllViews()
        for (i in 0..maxLevel) {
            val placement = i + 1
            if (placement <= maxLevel) {
                val levelView = LevelView2(context).apply {
                    setOnClickListener {
                        // Tapping the current level does nothing. The listener does not change
                        // currentLevel itself, so the caller must assign it for the enabled view
                        // to move.
                        if (currentLevel != placement) {
                            listener?.invoke(placement)
                        }
                    }
                    isDisabled = placement != currentLevel
                }
                addView(levelView)
                levelViews.add(levelView)
            }
        }
        addView(lockView)
        // The range is inclusive, 0..12, so 13 dot views are created.
        for (i in 0..(noOfDotSelector * 3) + 3) {
            val threeDotView = ThreeDotsView(context)
            addView(threeDotView)
            threeDotsView.add(threeDotView)
        }
        // A ViewGroup skips onDraw by default, and this call is what lets the track line be drawn.
        setWillNotDraw(false)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Log.d(TAG, "onLayout")
        val offset = PixelUtil.dpToPx(context, 0)
        // Each selector gets a slot two levelHeight units tall, with its centre at (2 * index + 1)
        // * levelHeight. For example, a height of 1100 px gives levelHeight 50, so index 2 is
        // centred at 250.
        var levelHeight = ((height.plus(offset)).div(noOfSelectors.times(2.0f)))
        var widthCenter = width.div(2).toFloat()

        // This is half of each item's edge, so every child is a square 40dp wide, centred
        // horizontally.
        val levelViewSize = PixelUtil.dpToPx(context, 20)//size / 2
        levelViews.forEachIndexed { index, levelView ->
            val placement = index + 1
            var leftPos = (widthCenter - levelViewSize).toInt()
            var topPos =
                if (index == 0) (levelHeight - levelViewSize).toInt()
                else (((index * 2) + 1) * levelHeight - levelViewSize).toInt()
            var rightPos = (widthCenter + levelViewSize).toInt()
            var bottomPos =
                topPos + (levelViewSize * 2).toInt()
            val padding = PixelUtil.dpToPx(context, 5).toInt()
            levelView.id = id.plus(placement)
            levelView.level = placement
            levelView.setPadding(padding, padding, padding, padding)
            levelView.layout(leftPos, topPos, rightPos, bottomPos)
        }

        // The lock takes the slot right after the last level view, which is index 7 when maxLevel
        // is 7.
        val index = levelViews.lastIndex + noOfLockSelector
        var leftPos = (widthCenter - levelViewSize).toInt()
        var topPos = ((index * 2 + 1) * levelHeight - levelViewSize).toInt()
        var rightPos = (widthCenter + levelViewSize).toInt()
        var heightItemSize = (levelViewSize * 2).toInt()
        var bottomPos =
            (topPos + heightItemSize).toInt()
        lockView.layout(leftPos, topPos, rightPos, bottomPos)

        var top = bottomPos
        threeDotsView.forEachIndexed { index, threeDotsView ->
            if (index == 0) top = (top + (levelHeight / 4)).toInt()
            var bottom = (top + heightItemSize)
            threeDotsView.layout(leftPos, top, rightPos, bottom)
            top = bottom
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var widthCenter = width.div(2).toFloat()
        // This uses integer division by the whole slot count, so it equals twice onLayout's
        // levelHeight. For example, 1100 / 11 gives 100.
        val levelHeight = (height / noOfSelectors).toInt()
        // With a height of 1100 px, the track ends at 700 + 16 = 716. That is past the last
        // level's centre at 650.
        val height = levelHeight.times(maxLevel) + (levelHeight / 6)
        var lineWidth = PixelUtil.dpToPx(context, 6)
        var leftLine = widthCenter - (lineWidth / 2)
        var rightLine = widthCenter + (lineWidth / 2).toFloat()
        var topLine = 0f
        var bottomLine = height.toFloat()
        // The rectangle is created once and then reused on every later draw.
        if (lineRect == null) {
            lineRect = RectF(leftLine, topLine, rightLine, bottomLine)
        } else {
            lineRect?.left = leftLine
            lineRect?.top = topLine
            lineRect?.right = rightLine
            lineRect?.bottom = bottomLine
        }
        canvas.drawRect(lineRect!!, linePaint)
    }

}
