/*
 * Draws a capsule-shaped outline, 1 dp thick and in one colour, around centred text on a
 * transparent background. The colour comes from the CapsuleTextView styleable or its setter. On
 * each pass, draw recomputes the inset rectangle and corner radius from the current size, and
 * paints after the base class so the outline lies over the text layers.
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

class CapsuleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppFontTextView(context, attrs) {

    private var borderStrokeWidth: Float = 1f

    var color: Int = Color.GRAY
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
        color = color
    }

    private val borderRect = RectF()

    companion object {
        private const val TAG = "CapsuleTextView"
    }

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        attrs?.let {
            val typedArray = context.theme
                .obtainStyledAttributes(attrs, R.styleable.CapsuleTextView, 0, 0)

            // The colour is grey when the attribute is missing or when the view is built without
            // attributes.
            color = typedArray.getColor(R.styleable.CapsuleTextView_color, Color.GRAY)

            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {

        gravity = Gravity.CENTER

        setBackgroundColor(Color.TRANSPARENT)

        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The rectangle is inset by the stroke width on every side: for a 40 px tall view and a 2
        // px stroke it spans 2 to 38 vertically, and hh is 19.
        val borderThickness = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
        val left = 0 + borderThickness
        val top = 0 + borderThickness
        val right = width - borderThickness
        val bottom = height - borderThickness
        // Corner radius of half the height gives the capsule shape
        val hh = bottom / 2f

        borderRect.apply {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }

        paint.apply {
            strokeWidth = PixelUtil.dpToPx(getContext(), borderStrokeWidth)
            color = this@CapsuleTextView.color
        }

        canvas.drawRoundRect(borderRect, hh, hh, paint)
    }
}
