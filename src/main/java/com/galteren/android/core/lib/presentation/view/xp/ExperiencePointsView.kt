/*
 * Compact version of the experience-points badge: a bare number drawn over a coloured star,
 * inflated from its own layout. Construction inflates and binds the two child views, and after
 * that color, points and showPoints each update them at once. Every points change sets a small top
 * margin on the number and, for three or more characters, switches the star to a larger dimension.
 */
package com.galteren.android.core.lib.presentation.view.xp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil

class ExperiencePointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var color: Color = Color.GREEN
        set(value) {
            field = value
            setColor()
        }
    var points: Int = 0
        set(value) {
            field = value
            // Shows only the number, with no suffix; 1234 becomes "1234" and, having four
            // characters, triggers the larger star.
            tvPoints.text = "$points"
            setSize(points.toString().length)
        }

    var showPoints: Boolean = true
        set(value) {
            field = value
            // GONE rather than INVISIBLE, so the hidden text takes up no space in the frame.
            tvPoints.visibility = if (value) VISIBLE else GONE
        }

    private lateinit var tvPoints: AppFontTextView
    private lateinit var ivBackground: AppCompatImageView

    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.experience_points_view, this)
        ivBackground = findViewById(R.id.iv_background)
        tvPoints = findViewById(R.id.tv_points)
    }

    private fun setColor() {
        val background = when (color) {
            Color.GREEN -> R.drawable.ic_green_star
            Color.YELLOW -> R.drawable.ic_yellow_star
            Color.RED -> R.drawable.ic_red_star
        }
        val textColor = when (color) {
            Color.GREEN -> R.color.tealish_green
            Color.YELLOW -> R.color.macaroni_progress
            Color.RED -> R.color.lipstick_red
        }

        tvPoints.setTextColor(ContextCompat.getColor(context, textColor))
        ivBackground.setImageResource(background)
    }

    private fun setSize(digits: Int) {
        // The margin is reapplied on every points update, whatever the digit count, so it is in
        // place after the first assignment.
        val pxValue = PixelUtil.dpToPx(context, 1).toInt()
        // down the text a bit
        with(tvPoints.layoutParams as LayoutParams) {
            topMargin = pxValue
            tvPoints.layoutParams = this
        }
        // Should update the size if 3 or more digits only
        if (digits >= 3) {
            // The minus sign is counted as a character, so a negative value such as -12 also has
            // three characters and gets this larger size.
            val newSize = resources.getDimensionPixelSize(R.dimen.experience_star_size_big)
            val params = ivBackground.layoutParams
            params.height = newSize
            params.width = newSize
            ivBackground.layoutParams = params
        }
    }

    enum class Color {
        GREEN,
        YELLOW,
        RED
    }
}
