/*
 * Shows a level as formatted, colored, centered text and hides the label when the level is outside
 * 1 to 8. The level setter does all the work. The init block only sets the starting white color
 * and passes the XML attribute through that setter.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil

class LevelTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppFontTextView(context, attrs) {

    var level: Int = 0
        set(value) {
            field = value
            // Only 1..8 is shown. A level of 0, a negative one, or 9 and up uses INVISIBLE, so the
            // view keeps its space along with its last text and color.
            if (field in 1..8) {
                visibility = VISIBLE
                val formatText = context.getString(R.string.level_label_format)
                text = String.format(formatText, value)
                setTextColor(LevelUtil.getLevelColor(context, value))
            } else {
                visibility = INVISIBLE
            }
        }

    init {
        // The text starts white. This runs before the XML level is applied below, so a level from
        // the layout keeps its color.
        setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
        val a = context.obtainStyledAttributes(attrs, R.styleable.LevelView)
        level = a.getInt(R.styleable.LevelView_level, 0)
        a.recycle()

        gravity = Gravity.CENTER
    }
}
