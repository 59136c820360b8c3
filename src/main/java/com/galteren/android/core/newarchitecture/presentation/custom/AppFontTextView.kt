/*
 * Shows text in a typeface looked up by name through FontLoader, and can draw a line along its
 * bottom edge, add a glow shadow and set its text size from a dimension attribute. The init block
 * reads the styled XML attributes once. Later, setting the font reloads the typeface, and setting
 * an underline property only asks for a redraw. onDraw copies the current underline width and
 * color into the paint each time it draws.
 */
package com.galteren.android.core.newarchitecture.presentation.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

import com.galteren.android.core.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class AppFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Assigning this reloads the typeface at once, so a null or empty value switches the view to
     * FontLoader's default font.
     */
    var fontName: String? = ""
        set(value) {
            field = value
            typeface = FontLoader.loadCachedFont(field, context)
        }
    var underlined = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The same color value is the default for the XML attribute and the shadow color.
     */
    var underlineColor: Int = -16777216
        set(value) {
            field = value
            invalidate()
        }
    var underlineWidth: Float = PixelUtil.dpToPx(context, 2)
        set(value) {
            field = value
            invalidate()
        }
    var hasShadow: Boolean = false
    /**
     * -1 means no dpToSp attribute was given, and the text size is then left alone.
     */
    private var dpToSp = -1
    private val underlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        underlinePaint.style = Paint.Style.STROKE
        underlinePaint.strokeWidth = underlineWidth
        underlinePaint.color = underlineColor

        val attributeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AppFontTextView
        )

        // This assignment goes through the setter, so the typeface is already loaded before the
        // explicit load further down.
        fontName = attributeArray?.getString(R.styleable.AppFontTextView_fontName)
        underlined = attributeArray!!.getBoolean(
            R.styleable.AppFontTextView_underlined,
            false
        )
        underlineColor = attributeArray.getColor(
            R.styleable.AppFontTextView_underlineColor,
            -16777216
        )
        underlineWidth = attributeArray.getDimension(
            R.styleable.AppFontTextView_underlineWidth,
            PixelUtil.dpToPx(context, 2)
        )
        hasShadow = attributeArray.getBoolean(R.styleable.AppFontTextView_shadow, false)
        // getDimensionPixelSize converts the attribute to whole pixels, whatever unit it was
        // written in.
        dpToSp = attributeArray.getDimensionPixelSize(R.styleable.AppFontTextView_dpToSp, -1)
        attributeArray.recycle()

        typeface = FontLoader.loadCachedFont(fontName, context)

        // The pixel size goes through pxToSp because the one-argument setTextSize reads its value
        // as sp.
        if (dpToSp > -1) {
            setTextSize(PixelUtil.pxToSp(context, dpToSp))
        }

        // isInEditMode skips the shadow in the layout editor preview.
        if (!isInEditMode && hasShadow) {
            setShadowLayer(10f, 0f, 0f, -16777216)
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (underlined) {
            val startX = 0f
            // The line sits exactly at y = height, so the stroke is centered on the bottom edge
            // and only its upper half lies inside the view.
            val startY = height.toFloat()
            val stopX = width.toFloat()
            val stopY = height.toFloat()
            // The setters only call invalidate and never touch the paint, so the paint is
            // refreshed here before each draw.
            underlinePaint.strokeWidth = underlineWidth
            underlinePaint.color = underlineColor
            canvas?.drawLine(startX, startY, stopX, stopY, underlinePaint)
        }
    }
}
