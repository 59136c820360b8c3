/*
 * Draws a rounded rectangular border around centred text, on top of everything the AppFontTextView
 * base draws. Border width is kept in dp and converted to pixels whenever it is used. Radius and
 * colour come from the BoxedTextView styleable, and the squared option makes the view grow to a
 * square on its larger side during drawing. Each setter only updates state and requests a redraw,
 * and draw rebuilds the rectangle and paint from the fields every time.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class BoxedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppFontTextView(context, attrs) {

    /**
     * The value is in dp: both the setter and draw convert it to pixels, so the default 2 means 2
     * dp.
     */
    var borderStrokeWidth: Float = 2F
        set(value) {
            field = value
            paint.strokeWidth = PixelUtil.dpToPx(getContext(), value)
            invalidate()
        }

    var borderRadius: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    var squared: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = Color.BLACK
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
        color = borderColor
    }

    private val textBorderRect = RectF()

    companion object {
        private const val TAG = "BoxedTextView"
    }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        // Without attributes, as when the view is created in code, the radius stays 0 and the
        // colour black. From XML the radius defaults to 5 raw pixels.
        attrs?.let {
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.BoxedTextView, 0, 0)
            borderRadius =
                    typedArray.getDimension(R.styleable.BoxedTextView_borderRadius, 5F)

            borderColor = typedArray.getColor(R.styleable.BoxedTextView_borderColor, Color.BLACK)

            squared = typedArray.getBoolean(R.styleable.BoxedTextView_squared, false)

            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {

        gravity = Gravity.CENTER

        invalidate()
    }

    /**
     * Overriding draw rather than onDraw places the border after the background, text and
     * foreground, so it lies on top of them.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // A squared view is resized to its larger side and the border is inset by the stroke width
        var squareOffset = 0F
        if (squared) {
            squareOffset = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
            val squareSize = Math.max(width, height)
            // Assigning layoutParams requests a new layout, so a 40 x 30 view becomes 40 x 40; the
            // next draw finds both sides equal and skips this step. The view must already have
            // layout params.
            if (layoutParams.width != squareSize || layoutParams.height != squareSize) {
                val params = layoutParams.apply {
                    width = squareSize
                    height = squareSize
                }
                layoutParams = params
            }
        }

        textBorderRect.apply {
            left = 0F + squareOffset
            top = 0F + squareOffset
            right = width - squareOffset
            bottom = height - squareOffset
        }

        paint.apply {
            strokeWidth = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
            color = borderColor
        }

        canvas.drawRoundRect(textBorderRect, borderRadius, borderRadius, paint)
    }
}
