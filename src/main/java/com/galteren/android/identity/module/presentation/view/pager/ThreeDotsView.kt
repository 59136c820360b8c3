/*
 * Draws three filled gray dots stacked vertically and centred horizontally. The height is split
 * into three equal bands, and one dot is drawn at the centre of each band. The paint is configured
 * once in init and reused on every draw.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class ThreeDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    // region Attributes
    private val dotPaint: Paint
    // endregion

    // region Inits
    init {
        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ContextCompat.getColor(context, R.color.lt_gray)
        }
        invalidate()
    }
    // endregion

    // region Override Methods
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val layoutHeight: Int = height
        val noOfDots: Int = 3
        val intervalCount: Int = 3

        // This is integer division: a height of 100 gives bands of 33, so the dots sit at 16.5,
        // 49.5 and 82.5 and the last pixel row is left over.
        val dotContainerHeight = layoutHeight / intervalCount

        // This value is passed to drawCircle as the radius of every dot.
        val dotRadius = PixelUtil.dpToPx(context, 3)

        for (i in 1..noOfDots) {
            canvas.drawCircle(
                width / 2f,
                // Here we want the dot in the middle of it's given container
                (i * dotContainerHeight) - (dotContainerHeight / 2f),
                dotRadius,
                dotPaint
            )
        }
    }
    // endregion

    companion object {
        private const val TAG: String = "ThreeDotsView"
    }
}
