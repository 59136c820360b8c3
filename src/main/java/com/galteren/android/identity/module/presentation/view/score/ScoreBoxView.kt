/*
 * Shows a title and a range from an inflated layout, framed by a stroked rectangle drawn behind
 * the children. setup inflates the binding during init, so the title and range setters, which
 * write straight into its text views, work once construction is finished. The box paint is built
 * lazily on the first draw.
 */
package com.galteren.android.identity.module.presentation.view.score

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.databinding.ScoreBoxViewBinding

class ScoreBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    // region Attributes
    var title: String = ""
        set(value) {
            // Stores the value and copies it into the title text view. The initial empty string is
            // assigned without going through this setter.
            field = value
            binding.tvScoreTitle.text = value
            invalidate()
        }
    var range: String = ""
        set(value) {
            field = value
            binding.tvScoreRange.text = value
            invalidate()
        }
    private val boxPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.lt_gray)
            strokeWidth = PixelUtil.dpToPx(context, 1).toFloat()
        }
    }
    // endregion

    // region Inits
    private lateinit var binding: ScoreBoxViewBinding

    init {
        setup()
    }
    // endregion

    // region Private Methods
    private fun setup() {
        binding = ScoreBoxViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // FrameLayout, like other ViewGroups, skips onDraw by default; without this call the frame
        // would never be drawn.
        setWillNotDraw(false)
        invalidate()
    }
    // endregion

    // region Override Methods
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Outlines the full view bounds with boxPaint, a 1 dp lt_gray stroke.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            PixelUtil.dpToPx(context, 5).toFloat(),
            0f,
            boxPaint
        )
    }
    // endregion
}
