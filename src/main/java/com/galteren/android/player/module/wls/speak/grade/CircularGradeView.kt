package com.galteren.android.player.module.wls.speak.grade

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.galteren.android.player.module.R

/**
 * A line's score (0 to 100) as a ring filled to the score with the number inside: red below 30,
 * yellow below 80, green from 80. A skipped line shows an empty grey ring and a dash.
 */
class CircularGradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var score = 0

    private var skipped = false

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.battleship_gray)
        alpha = 80
    }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private val rect = RectF()

    fun setScore(score: Int) {
        this.score = score.coerceIn(0, 100)
        invalidate()
    }

    fun setSkipped(skipped: Boolean) {
        this.skipped = skipped
        invalidate()
    }

    private fun scoreColor(): Int = ContextCompat.getColor(
        context,
        when {
            skipped -> R.color.battleship_gray
            score < 30 -> R.color.lipstick_red
            score < 80 -> R.color.macaroni_progress
            else -> R.color.tealish_green
        }
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = width.coerceAtMost(height).toFloat()
        val stroke = size * 0.1f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        val left = (width - size) / 2f + stroke / 2f
        val top = (height - size) / 2f + stroke / 2f
        rect.set(left, top, left + size - stroke, top + size - stroke)
        canvas.drawOval(rect, trackPaint)
        val color = scoreColor()
        if (!skipped) {
            arcPaint.color = color
            canvas.drawArc(rect, -90f, 360f * score / 100f, false, arcPaint)
        }
        textPaint.color = color
        textPaint.textSize = size * 0.32f
        val text = if (skipped) "-" else score.toString()
        canvas.drawText(text, width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
    }
}
