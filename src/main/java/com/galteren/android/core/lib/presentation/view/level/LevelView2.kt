/*
 * A ViewGroup that draws a filled circle in the level's color, or the disable color, and centers
 * one text child showing the level on top of it. The child is built lazily during init. onLayout
 * places it and refreshes it with the current level and text color, while onDraw paints the circle
 * from the current state on each draw.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil

class LevelView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    companion object {
        private const val TAG = "LevelView2"
    }

    enum class Shape(val shapeId: Int) {
        OVAL(0),
        SQUARE(1);

        companion object {
            fun getByValue(value: Int): Shape? {
                values().forEach {
                    if (it.shapeId == value) {
                        return it
                    }
                }
                return null
            }
        }
    }

    var isDisabled = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 0 is stored as 1, and the layout request makes onLayout rewrite the child's text and
     * re-center it.
     */
    var level = 1
        set(value) {
            field = if (value == 0) 1 else value
            invalidate()
            requestLayout()
        }

    var shape = Shape.OVAL
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Created on first use in setup. The init block comes after textColor is declared, so
     * textColor already holds white when this runs.
     */
    private val levelTextView by lazy {
        AppFontTextView(context).apply {
            text = level.toString()
            setTextColor(textColor)
        }
    }

    var textColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    val bgPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = if (isDisabled) {
                LevelUtil.disableColor(context)
            } else {
                LevelUtil.getLevelColor(context, level)
            }
        }
    }

    init {
        setup()
    }

    private fun setup() {
        removeAllViews()
        addView(levelTextView)
        // A ViewGroup skips onDraw by default, so without this the circle would never be drawn.
        setWillNotDraw(false)
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // The level and text color setters request a layout, so a new value reaches the child
        // here.
        levelTextView.measure(0, 0)
        // Integer halves center the child, so a 60 wide view with a 20 wide child puts its left
        // edge at 30 - 10 = 20.
        val textViewLeft = width / 2 - levelTextView.measuredWidth / 2
        val textViewTop = height / 2 - levelTextView.measuredHeight / 2
        val textViewRight = textViewLeft + levelTextView.measuredWidth
        val textViewBottom = textViewTop + levelTextView.measuredHeight
        levelTextView.gravity = Gravity.CENTER
        levelTextView.text = level.toString()
        levelTextView.setTextColor(textColor)
        levelTextView.layout(textViewLeft, textViewTop, textViewRight, textViewBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // The radius follows the height only, so in a 60 by 40 view the circle has center (30, 20)
        // and radius 20.
        val radius = height/2f

        val bgColor = if (isDisabled) {
            LevelUtil.disableColor(context)
        } else {
            LevelUtil.getLevelColor(context, level)
        }

        // The color is set again on each draw, so later changes to isDisabled or level show up
        // even though bgPaint is created once.
        bgPaint.color = bgColor
        canvas.drawCircle(cx, cy, radius, bgPaint)
    }
}
