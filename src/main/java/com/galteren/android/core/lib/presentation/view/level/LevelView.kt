/*
 * Draws a level number as white centered text on a square-sized oval or square background drawable
 * colored for that level. XML attributes are read first, and then setup measures the text and
 * builds the first background. After that, onLayout rebuilds the background on every layout from
 * isDisabled, noFill, shape and level, so later changes appear after the next layout pass. The
 * isDisabled setter instead recolors the background that is already set.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class LevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppFontTextView(context, attrs) {
    companion object {
        private const val TAG = "LevelView"
    }

    enum class Shape(val shapeId: Int) {
        OVAL(0),
        SQUARE(1);

        companion object {
            /**
             * Linear search over the entries that returns null for an unknown id, which the caller
             * maps to OVAL.
             */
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
            val background = background
            // Only a GradientDrawable can be recolored here, and any other background is left
            // unchanged.
            if (background is GradientDrawable) {
                if (isDisabled) {
                    background.setColor(ContextCompat.getColor(context, R.color.lt_gray))
                } else {
                    background.setColor(LevelUtil.getLevelColor(context, level))
                }
                setBackground(background)
            }
        }

    var level = 0
        set(value) {
            // A level of 0, which is also the XML default, is stored as 1. Other values, negatives
            // included, are kept.
            field = if (value == 0) 1 else value
            text = field.toString()
            invalidate()
        }
    var shape = Shape.OVAL
        set(value) {
            field = value
            invalidate()
        }
    var noFill = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        level = a.getInt(R.styleable.LevelView_level, 0)
        // An unknown shape id from XML falls back to OVAL.
        shape = Shape.getByValue(a.getInt(R.styleable.LevelView_shape, Shape.OVAL.shapeId)) ?: Shape.OVAL
        noFill = a.getBoolean(R.styleable.LevelView_noFill, false)
        a.recycle()

        setup()
    }

    private fun setup() {
        setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        gravity = Gravity.CENTER

        // A spec of 0 is UNSPECIFIED with size 0, so the text is measured at its natural size
        // before the background is sized.
        measure(0, 0)

        // The larger side makes the drawable square, so text measuring 40 by 24 gets a 40 by 40
        // background.
        val max = Math.max(measuredWidth, measuredHeight)

        val drawableId = if (shape == Shape.OVAL) R.drawable.ic_level_oval else R.drawable.ic_level_square
        val background = ContextCompat.getDrawable(context, drawableId) as GradientDrawable
        background.setSize(max, max)
        background.setColor(LevelUtil.getLevelColor(context, level))
        setBackground(background)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val max = Math.max(measuredWidth, measuredHeight)

        val drawableId = if (shape == Shape.OVAL)
            if (noFill) R.drawable.ic_level_oval_no_fill else R.drawable.ic_level_oval
        else R.drawable.ic_level_square

        val background = ContextCompat.getDrawable(context, drawableId) as GradientDrawable
        background.setSize(max, max)
        // Disabled takes priority over noFill, so a disabled view gets a gray fill even with
        // noFill set. noFill alone gives a 1 dp gray outline instead of a fill.
        if (isDisabled) {
            background.setColor(ContextCompat.getColor(context, R.color.lt_gray))
        } else if (noFill) {
            background.setStroke(PixelUtil.dpToPx(context, 1).toInt(), ContextCompat.getColor(context, R.color.lt_gray))
        } else {
            background.setColor(LevelUtil.getLevelColor(context, level))
        }
        setBackground(background)


        // With noFill the text turns gray to match the outline instead of staying white.
        if (noFill) {
            setTextColor(ContextCompat.getColor(context, R.color.lt_gray))
        }

    }
}
