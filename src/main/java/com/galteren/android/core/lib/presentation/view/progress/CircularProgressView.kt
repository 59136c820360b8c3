/*
 * Draws maxProgress circles in a single row and fills the first progress of them, while the rest
 * are drawn as outlines. The view is split into equal cells, one per circle, and each circle is
 * centred in its cell and sized to fit the smaller of the cell width and the view height, minus a
 * 1 dp gap. Both setters only invalidate, so the circles are recalculated from the current size on
 * each draw.
 */
package com.galteren.android.core.lib.presentation.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import kotlin.math.min

class CircularProgressView : View {
    private val progressPaint: Paint
    private val defaultPaint: Paint

    /**
     * The value is not clamped: a progress above maxProgress fills every circle, and 0 or less
     * fills none.
     */
    var progress = 2
        set(value) {
            field = value
            invalidate()
        }
    var maxProgress = 4
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Both paints use the same colour, and they differ only in drawing a filled circle or an
        // outline.
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(getContext()!!, R.color.tealish_green)
        }
        defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(getContext()!!, R.color.tealish_green)
        }
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(getContext()!!, R.color.tealish_green)
        }
        defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(getContext()!!, R.color.tealish_green)
        }
        init(attrs)
    }

    private fun init (attrs: AttributeSet?) {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A maxProgress of 0 or less draws nothing, which also avoids dividing by zero.
        if (maxProgress > 0) {
            val width = (width / maxProgress).toFloat()
            val height = height.toFloat()
            val gap = PixelUtil.dpToPx(context!!, 1f)
            // With 100 px cells, an 80 px height and a 2 px gap, the radius is 38. Centres fall at
            // 50, 150, 250 and 350, since each step is one cell width.
            val radius = min(width, height) / 2 - gap
            // The first centre is half a cell in from the left edge.
            var startPosition = width / 2

            (0 until maxProgress).forEach { index ->
                val centerY = (this.height / 2).toFloat()
                // index is 0-based and progress counts circles, so with progress 2 only indexes 0
                // and 1 are filled.
                if (index + 1 <= progress) {
                    canvas.drawCircle(startPosition, centerY, radius, progressPaint)
                } else {
                    canvas.drawCircle(startPosition, centerY, radius, defaultPaint)
                }

                startPosition += width
            }
        }
    }
}
