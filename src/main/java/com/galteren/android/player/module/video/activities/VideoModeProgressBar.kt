/*
 * View that draws a filled rounded rectangle from the left edge over a white background. Its width
 * is progress divided by maxProgress times the view width. Setting progress or barColor triggers a
 * redraw; changing maxProgress alone does not.
 */
package com.galteren.android.player.module.video.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.galteren.android.player.module.R

/**
 * Horizontal progress bar drawn with a rounded line.
 */
class VideoModeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var maxProgress: Double = 100.0
        set(value) {
            field = value
        }
    var progress: Double = 0.0
        set(value) {
            // Values outside 0..maxProgress are dropped silently and the previous value stays.
            if (value in 0.0..maxProgress) {
                field = value
                invalidate()
            }
        }
    var barColor: Int = ContextCompat.getColor(context, R.color.md_white_1000)
        set(value) {
            field = value
            invalidate()
        }

    private var lineRect: RectF? = null
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setBackgroundColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Progress is truncated to an integer before dividing. For example, 45.7 of 100 on a 200px
        // view gives 45 / 100 × 200 = 90px.
        val progressWidth = width * (progress.toInt().toFloat() / maxProgress.toFloat())
        val height = height.toFloat()

        // The rectangle is reused across draws, so onDraw allocates only once.
        if (lineRect == null) {
            lineRect = RectF(0f, 0f, progressWidth, height)
        } else {
            lineRect?.left = 0f
            lineRect?.top = 0f
            lineRect?.right = progressWidth
            lineRect?.bottom = height
        }

        paint.style = Paint.Style.FILL
        paint.color = barColor

        canvas.drawRoundRect(lineRect!!, CORNER_RADIUS, CORNER_RADIUS, paint)
    }

    companion object {

        /**
         * Radius in pixels for both axes of the rounded ends.
         */
        private const val CORNER_RADIUS = 2f
    }

}
