/*
 * Shows an experience-points total as text over a star image, and the chosen colour picks both the
 * star drawable and the text colour. The child views are inflated and bound once during
 * construction, and the three public properties then push each change straight into them. Setting
 * points also enlarges the star when the number has three or more characters.
 */
package com.galteren.android.core.lib.presentation.view.xp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView

class BigExperiencePointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning this swaps the star drawable and the text colour together; the initial GREEN is
     * only stored, so until the first assignment the views show whatever the layout declares.
     */
    var color: Color = Color.GREEN
        set(value) {
            field = value
            setColor()
        }
    var points: Int = 0
        set(value) {
            field = value
            // Length is counted on the bare number, so the XP suffix does not count toward the
            // size check: 150 gives 3 and enlarges the star, while 99 gives 2 and leaves it as it
            // is.
            tvPoints.text = "${points}XP"
            setSize(points.toString().length)
        }

    var showPoints: Boolean = true
        set(value) {
            field = value
            tvPoints.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Bound in setup during init. The setters use these fields safely because default property
     * values are stored without calling the setters.
     */
    private lateinit var tvPoints: AppFontTextView
    private lateinit var ivBackground: AppCompatImageView

    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.big_experience_points_view, this)
        ivBackground = findViewById(R.id.iv_big_star)
        tvPoints = findViewById(R.id.tv_big_points)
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
        // Should update the size if 3 or more digits only
        if (digits >= 3) {
            val newSize = resources.getDimensionPixelSize(R.dimen.big_experience_star_enlarged)
            // Reassigning the params object to the view is what makes it request a new layout with
            // the changed size.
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
